package unnamed;

// Stand-in for Compose UI's FocusManager, under the obfuscated name si; the text stand-in moves no focus.
public interface si {
    // BringIntoViewRequester.bringIntoView(rect) under this name (for
    // ShareStopCoroutine): the text stand-in scrolls nothing.
    default Object a(ii1 rect, Object continuation) {
        return l82.a;
    }
}
