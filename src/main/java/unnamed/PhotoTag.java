package unnamed;

/**
 * A picked photo as the mark form reads it: the pair (JPEG bytes, bitmap), with the bitmap also
 * under payload (PlaceEditContent shows it; SnapToRoadAction sends first).
 */
public class PhotoTag extends HeaderEntry {
    public final Object payload;

    public PhotoTag(Object first, Object second) {
        super(first, second);
        this.payload = second;
    }
}
