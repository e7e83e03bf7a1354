/*
 * Spreads eleven base ARGB colours, passed to the constructor, over a wide set of read-only role
 * names, so each screen can read the name it expects. The constructor assigns every field once
 * from one of those eleven arguments, and no field changes afterwards. Names that share a base
 * colour always hold the same value, so a colour is changed through its constructor argument,
 * never through a single name.
 */
package unnamed;

/**
 * The app's colour palette (ARGB), under the names the screens read; AppColors is the same palette
 * under its other name and holds the light and dark palettes. Several names share one colour.
 */
public class ParkingLot {
    public final long background;
    public final long backgroundColor;
    public final long surface;
    public final long cardBackground;
    public final long fieldBackground;
    public final long surfaceAlt;
    public final long surfaceVariant;
    public final long selectedSurface;
    public final long badgeBackground;
    public final long text;
    public final long textColor;
    public final long textPrimary;
    public final long content;
    public final long labelText;
    public final long secondaryText;
    public final long textSecondary;
    public final long mutedText;
    public final long textMuted;
    public final long muted;
    public final long secondaryContent;
    public final long icon;
    public final long iconColor;
    public final long iconTint;
    public final long accent;
    public final long primary;
    public final long accentColor;
    public final long highlight;
    public final long link;
    public final long cardHighlight;
    public final long onAccent;
    public final long accentText;
    public final long accentSurface;
    public final long outline;
    public final long outlineColor;
    public final long border;
    public final long borderColor;
    public final long cardBorder;
    public final long outlineVariant;
    public final long dashColor;
    public final long baseColor;
    public final long outlineStrong;
    public final long error;
    public final long danger;
    public final long negative;
    public final long emergency;
    public final long success;
    public final long positive;

    public ParkingLot(long background, long surface, long text, long muted, long accent, long onAccent, long accentSurface,
            long outline, long outlineStrong, long error, long success) {
        this.background = background;
        this.backgroundColor = background;
        this.surface = surface;
        this.cardBackground = surface;
        this.fieldBackground = surface;
        this.surfaceAlt = surface;
        this.surfaceVariant = surface;
        // selectedSurface takes accentSurface rather than surface, unlike the other surface names
        // around it.
        this.selectedSurface = accentSurface;
        this.badgeBackground = surface;
        this.text = text;
        this.textColor = text;
        this.textPrimary = text;
        this.content = text;
        this.labelText = text;
        this.secondaryText = muted;
        this.textSecondary = muted;
        this.mutedText = muted;
        this.textMuted = muted;
        this.muted = muted;
        this.secondaryContent = muted;
        // Icons take the muted colour, not the text colour, so icon, iconColor and iconTint all
        // follow the muted argument.
        this.icon = muted;
        this.iconColor = muted;
        this.iconTint = muted;
        this.accent = accent;
        this.primary = accent;
        this.accentColor = accent;
        // highlight, link and cardHighlight are further aliases of accent; passing a different
        // accent changes all six accent names together.
        this.highlight = accent;
        this.link = accent;
        this.cardHighlight = accent;
        this.onAccent = onAccent;
        this.accentText = onAccent;
        this.accentSurface = accentSurface;
        this.outline = outline;
        this.outlineColor = outline;
        this.border = outline;
        this.borderColor = outline;
        this.cardBorder = outline;
        this.outlineVariant = outline;
        // dashColor and baseColor also take outline, so they change whenever the border colour
        // does.
        this.dashColor = outline;
        this.baseColor = outline;
        // outlineStrong is the one base colour that has no alias; it is kept apart from the many
        // outline names.
        this.outlineStrong = outlineStrong;
        this.error = error;
        // danger, negative and emergency all repeat error, so every error-style name shows the
        // same colour.
        this.danger = error;
        this.negative = error;
        this.emergency = error;
        this.success = success;
        this.positive = success;
    }
}
