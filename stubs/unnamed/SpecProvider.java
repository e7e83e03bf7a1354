package unnamed;

// Stand-in for the library interface that supplies a default spec, under the renamed name SpecProvider.
public interface SpecProvider {
    Spec getDefault();
}
