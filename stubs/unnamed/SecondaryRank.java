// Stand-in for MapLibre Android's EGLConfigChooser.DepthStencilFormat (the second sort key of an
// EGL config), under the renamed name SecondaryRank.
package unnamed;

public final class SecondaryRank {
    public final int value;

    public SecondaryRank(int value) {
        this.value = value;
    }
}
