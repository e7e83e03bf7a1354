package unnamed;

// Stand-in for Compose UI's PathEffect (a stroke's dash effect); nothing is drawn, so it holds no members.
public interface PathEffect {
}
