package unnamed;

// Stand-in for Material 3's type scale, under the renamed name TypeScale (see a72).
public final class TypeScale {
    public static final TextAppearance bodySmall = b42.style(12.0F, 400);
    public static final TextAppearance bodyMedium = b42.style(14.0F, 400);
    public static final TextAppearance titleMedium = b42.style(16.0F, 500);
    public static final TextAppearance labelSmall = b42.style(11.0F, 500);

    private TypeScale() {
    }
}
