package unnamed;

// Stand-in for Compose UI's FocusRequester, under the obfuscated name lu; the text stand-in moves no focus.
public class lu {
}
