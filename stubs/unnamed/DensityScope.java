package unnamed;

// Stand-in for Compose UI's Density (dp to px); the text stand-in draws nothing, so it holds no members.
public interface DensityScope {
}
