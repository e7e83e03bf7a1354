package unnamed;

// Stand-in for Compose foundation's box measure policy (maybeCachedBoxMeasurePolicy), under the obfuscated name ki.
public final class ki {
    private ki() {
    }

    public static RowColumnMeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return RowColumnMeasurePolicy.box(alignment, propagateMinConstraints);
    }
}
