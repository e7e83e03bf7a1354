package unnamed;

// Stand-in for a Compose gesture callback holder under the obfuscated name of1 (only passed along by
// ShareStopCoroutine).
public interface of1 {
}
