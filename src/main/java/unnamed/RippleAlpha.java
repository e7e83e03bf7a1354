/*
 * Immutable set of four ripple alpha values, one per interaction state, compared and hashed by
 * value.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) other;
        // Uses float ==, so a NaN field never matches another instance, while 0.0f and -0.0f
        // compare as equal.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // Folds the alphas in the order dragged, focused, hovered, then pressed, starting from
        // Float.hashCode(draggedAlpha) * 31 and passing 31 to each SharedUtils.mixHash step.
        return Float.hashCode(this.pressedAlpha) + SharedUtils.mixHash(this.hoveredAlpha, SharedUtils.mixHash(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RippleAlpha(draggedAlpha=");
        stringBuilder.append(this.draggedAlpha);
        stringBuilder.append(", focusedAlpha=");
        stringBuilder.append(this.focusedAlpha);
        stringBuilder.append(", hoveredAlpha=");
        stringBuilder.append(this.hoveredAlpha);
        stringBuilder.append(", pressedAlpha=");
        // SharedUtils.appendEnd adds the last field and the closing parenthesis, and its return
        // value is the finished string.
        return SharedUtils.appendEnd(stringBuilder, this.pressedAlpha, ')');
    }
}
