package unnamed;

// Stand-in for Compose's layout data under the obfuscated name qh (see ph).
public interface qh extends fe {
}
