package unnamed;

// Stand-in for Compose UI's LayoutDirection under its own name (the obfuscated callers use wn0).
public enum LayoutDirection {
    Ltr,
    Rtl
}
