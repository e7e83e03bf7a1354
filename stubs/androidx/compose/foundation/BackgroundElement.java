package androidx.compose.foundation;

import unnamed.InertModifier;

// Stand-in for Compose foundation's BackgroundElement (Modifier.background(color, shape)), kept as data.
public final class BackgroundElement extends InertModifier {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        super("background", Long.toHexString(color), shape);
        this.color = color;
        this.shape = shape;
    }
}
