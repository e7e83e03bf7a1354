package unnamed;

// Stand-in for the type of Composer.Empty under the renamed name EmptyMarker (see fh1).
public interface EmptyMarker {
}
