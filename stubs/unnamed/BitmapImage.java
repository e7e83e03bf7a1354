package unnamed;

import android.graphics.Bitmap;

// Stand-in for Compose UI's AndroidImageBitmap (an ImageBitmap over an android Bitmap).
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
