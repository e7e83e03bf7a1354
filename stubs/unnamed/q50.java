package unnamed;

// Stand-in for Compose animation's ExitTransition, under the obfuscated name q50; animations settle at
// once, so it holds nothing.
public interface q50 {
}
