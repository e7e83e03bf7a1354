package unnamed;

// Stand-in for an image loaded from an address (a Compose image-loading composable), under the renamed name RemoteImageKt: the node shows the image's address.
public final class RemoteImageKt {
    private RemoteImageKt() {
    }

    // (url, modifier, placeholder size, crossfade, composer, changed, defaults)
    public static void RemoteImage(String url, Modifier2 modifier, int size, boolean crossfade, rr composer, int changed, int defaults) {
        UiPrimitives.remoteImage(composer, url, modifier);
    }
}
