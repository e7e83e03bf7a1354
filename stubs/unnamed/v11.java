package unnamed;

// Stand-in for Compose runtime's MonotonicFrameClock under the obfuscated name v11 (only passed along by
// ShareStopCoroutine).
public interface v11 {
}
