package unnamed;

// Stand-in for the Compose typography the screens read, under the obfuscated name a72 (sizes in sp,
// weights as numbers; the text stand-in shows no fonts).
public final class a72 {
    // title
    public static final TextAppearance b = b42.style(16.0F, 600);
    // display (prices)
    public static final TextAppearance c = b42.style(28.0F, 700);
    // body
    public static final TextAppearance d = b42.style(15.0F, 400);
    // emphasised label
    public static final TextAppearance e = b42.style(14.0F, 600);
    // small
    public static final TextAppearance f = b42.style(12.0F, 400);

    private a72() {
    }
}
