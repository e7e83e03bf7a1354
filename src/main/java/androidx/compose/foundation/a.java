/*
 * Appends a background to a modifier: a() chains a BackgroundElement with the given color and
 * shape, and b() calls a() with the rectangle shape.
 */
package androidx.compose.foundation;

import unnamed.Modifier2;
import unnamed.OutlineShape;
import unnamed.PropertyFactory;

public abstract class a {
    public static final unnamed.Modifier a(Modifier2 modifier, long color, OutlineShape shape) {
        Modifier2 modifier2 = new BackgroundElement(color, shape);
        return modifier.then(modifier2);
    }

    public static Modifier2 b(long color, Modifier2 modifier) {
        OutlineShape rect = PropertyFactory.rectangleShape;
        return a(modifier, color, rect);
    }
}
