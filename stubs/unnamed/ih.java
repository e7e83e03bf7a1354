package unnamed;

// Stand-in for Compose foundation's BasicTextField (String value), under the obfuscated name ih: the node
// holds the value and the change handler; a password transformation shows dots.
public final class ih {
    private ih() {
    }

    // (value, onValueChange, modifier, readOnly, textStyle, keyboardOptions, keyboardActions, enabled,
    // maxLines, minLines, visualTransformation, onTextLayout, cursorBrush, decorationBox, composer,
    // changed, changed1, defaults)
    public static void a(String value, Object onValueChange, Modifier2 modifier, boolean readOnly, b42 textStyle, en0 keyboardOptions,
            dn0 keyboardActions, boolean enabled, int maxLines, int minLines, nb2 visualTransformation, Object onTextLayout,
            dw1 cursorBrush, Object decorationBox, rr composer, int changed, int changed1, int defaults) {
        UiPrimitives.node(composer, UiPrimitives.orEmpty(modifier).then(new TextFieldElement(value, onValueChange, enabled,
                visualTransformation instanceof hb1)), null, null);
    }
}
