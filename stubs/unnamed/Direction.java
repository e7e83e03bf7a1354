package unnamed;

// Stand-in for Compose UI's LayoutDirection under the renamed name Direction (read from UiLocals).
public enum Direction {
    Ltr,
    Rtl
}
