package unnamed;

// Stand-in for Compose UI's TextFieldValue under the obfuscated name u22 (only passed along by
// ShareStopCoroutine).
public interface u22 {
}
