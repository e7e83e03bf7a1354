package unnamed;

// Stand-in for the Compose typography the screens read, under the renamed name AppTypography (see a72).
public final class AppTypography {
    public static final TextAppearance labelStyle = a72.e;
    public static final TextAppearance smallStyle = a72.f;
    public static final TextAppearance mediumStyle = b42.style(14.0F, 500);
    public static final TextAppearance bodyStyle = a72.d;
    public static final TextAppearance bodyStrong = b42.style(15.0F, 600);
    public static final TextAppearance numberStyle = b42.style(20.0F, 700);

    private AppTypography() {
    }
}
