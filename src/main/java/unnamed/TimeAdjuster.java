package unnamed;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface TimeAdjuster {
    long adjustTime(ak0 srcKind,
                    long srcValue,
                    wn0 dstKind,
                    long corrector);
}
