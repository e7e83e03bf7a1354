package unnamed;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface TimeAdjuster {
    long adjustTime(ak0 srcKind,
                    long srcValue,
                    wn0 dstKind,
                    long corrector);

    // LayoutDirection and wn0 are one enum under two names; PositionCalculator passes the former.
    default long adjustTime(ak0 srcKind, long srcValue, LayoutDirection dstKind, long corrector) {
        return adjustTime(srcKind, srcValue, dstKind == LayoutDirection.Rtl ? wn0.Rtl : wn0.Ltr, corrector);
    }
}
