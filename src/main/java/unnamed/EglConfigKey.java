/*
 * Sortable key pairing an EGL configuration with its ranking values. compareTo orders by primary
 * rank value, then secondary rank value, then the preferred flag, then sample count, and moves to
 * the next field only on a tie.
 */
package unnamed;

import javax.microedition.khronos.egl.EGLConfig;

public final class EglConfigKey implements Comparable {
    public final EGLConfig config;
    public final boolean preferred;
    public final PrimaryRank primaryRank;
    public final int sampleCount;
    public final SecondaryRank secondaryRank;

    public EglConfigKey(PrimaryRank primaryRank, SecondaryRank secondaryRank, boolean z, int i, EGLConfig eGLConfig) {
        this.primaryRank = primaryRank;
        this.secondaryRank = secondaryRank;
        this.preferred = z;
        this.sampleCount = i;
        this.config = eGLConfig;
    }

    @Override
    public final int compareTo(Object obj) {
        EglConfigKey eglConfigKey = (EglConfigKey) obj;
        int compare = Integer.compare(this.primaryRank.value, eglConfigKey.primaryRank.value);
        if (compare != 0) {
            return compare;
        }
        int compare2 = Integer.compare(this.secondaryRank.value, eglConfigKey.secondaryRank.value);
        if (compare2 != 0) {
            return compare2;
        }
        // Boolean.compare puts false before true, so on tied ranks an ascending sort places the
        // non-preferred key first.
        int compare3 = Boolean.compare(this.preferred, eglConfigKey.preferred);
        if (compare3 != 0) {
            return compare3;
        }
        return Integer.compare(this.sampleCount, eglConfigKey.sampleCount);
    }
}
