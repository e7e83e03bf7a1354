package unnamed;

// Stand-in for Compose UI's LayoutDirection under the renamed name DirectionMode (window insets' sides).
public enum DirectionMode {
    Ltr,
    Rtl
}
