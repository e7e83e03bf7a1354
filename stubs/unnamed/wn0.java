package unnamed;

// Stand-in for Compose UI's LayoutDirection, under the obfuscated name wn0.
public enum wn0 {
    Ltr,
    Rtl
}
