package unnamed;

// Stand-in for Compose UI's TextInputService under the obfuscated name e32 (only passed along by
// ShareStopCoroutine).
public interface e32 {
}
