package unnamed;

// Stand-in for a library holder type of ScreenUtils' cameraHolder field (never set or read), under the
// renamed name CameraHolder.
public final class CameraHolder {
    private CameraHolder() {
    }
}
