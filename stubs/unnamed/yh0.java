package unnamed;

// Stand-in for Compose UI's ImeOptions under the obfuscated name yh0 (only passed along by
// ShareStopCoroutine).
public interface yh0 {
}
