package unnamed;

// Stand-in for Compose animation's EnterTransition, under the obfuscated name v40; animations settle at
// once, so it holds nothing.
public interface v40 {
}
