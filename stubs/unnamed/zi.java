package unnamed;

// Stand-in for a Compose UI content-capture target under the obfuscated name zi (only passed along by
// ShareStopCoroutine).
public interface zi {
}
