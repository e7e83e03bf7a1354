package unnamed;

// Stand-in for Compose runtime's Recomposer parent frame clock holder under the obfuscated name ci1 (only
// passed along by ShareStopCoroutine).
public interface ci1 {
}
