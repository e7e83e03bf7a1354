package unnamed;

// Stand-in for Compose UI's PointerInputScope under the obfuscated name e02 (only passed along by
// ShareStopCoroutine).
public interface e02 {
}
