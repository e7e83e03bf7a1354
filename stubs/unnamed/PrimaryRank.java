// Stand-in for MapLibre Android's EGLConfigChooser.BufferFormat (the first sort key of an EGL
// config), under the renamed name PrimaryRank.
package unnamed;

public final class PrimaryRank {
    public final int value;

    public PrimaryRank(int value) {
        this.value = value;
    }
}
