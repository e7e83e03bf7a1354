package unnamed;

// Stand-in for Compose UI's platform text input request under the obfuscated name ur0 (only passed along
// by ShareStopCoroutine).
public interface ur0 {
}
