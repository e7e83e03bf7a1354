package unnamed;

import android.graphics.Bitmap;

/**
 * A photo scaled for upload (ReportComposables.decodeScaledBitmap): the JPEG and the bitmap shown.
 */
public final class PhotoData extends PhotoTag {
    public final byte[] jpeg;
    public final Bitmap bitmap;

    public PhotoData(byte[] jpeg, Bitmap bitmap) {
        super(jpeg, bitmap);
        this.jpeg = jpeg;
        this.bitmap = bitmap;
    }
}
