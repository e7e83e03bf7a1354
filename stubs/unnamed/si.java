package unnamed;

// Stand-in for Compose UI's FocusManager, under the obfuscated name si; the text stand-in moves no focus.
public interface si {
}
