package unnamed;

// Stand-in for Compose UI's FocusRequester under the obfuscated name e90 (see lu).
public class e90 extends lu {
}
