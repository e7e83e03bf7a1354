package unnamed;

// Stand-in for Compose UI's FontFamily under the obfuscated name x90; TypefaceRequest only compares and
// hashes it.
public abstract class x90 {
}
