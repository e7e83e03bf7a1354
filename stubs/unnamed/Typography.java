package unnamed;

// Stand-in for the Compose typography the screens read, under the renamed name Typography (see a72).
public final class Typography {
    public static final TextAppearance labelStyle = a72.e;
    public static final TextAppearance bodyStyle = a72.d;

    private Typography() {
    }
}
