package unnamed;

// Stand-in for the Compose typography the screens read, under the renamed name TextStyles (see a72).
public final class TextStyles {
    public static final TextAppearance title = a72.b;
    public static final TextAppearance body = a72.d;
    public static final TextAppearance BODY = body;
    public static final TextAppearance caption = a72.f;
    public static final TextAppearance CAPTION = caption;
    public static final TextAppearance label = a72.e;
    public static final TextAppearance LABEL = label;

    private TextStyles() {
    }

    public static TextAppearance small() {
        return a72.f;
    }

    public static TextAppearance headline() {
        return a72.c;
    }

    public static TextAppearance paragraph() {
        return a72.d;
    }

    public static TextAppearance normal() {
        return a72.d;
    }
}
