package unnamed;

// Stand-in for Compose UI's ContentScale constants, under the renamed name ImageScales (kept as data).
public final class ImageScales {
    // ContentScale.Crop
    public static final String DEFAULT_SCALE = "Crop";

    private ImageScales() {
    }
}
