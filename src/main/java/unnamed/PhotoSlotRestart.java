/*
 * Calls ReportComposables.showPhotoSlot again with the view model, bitmap, preparing flag and both
 * click handlers captured when this object was built.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Restart lambda of ReportComposables.showPhotoSlot.
 */
public final class PhotoSlotRestart implements mc0 {
    public final MapViewModel viewModel;
    public final Bitmap bitmap;
    public final boolean preparing;
    public final FloatSupplier onClick;
    public final FloatSupplier onDelete;
    public final int changed;

    public PhotoSlotRestart(MapViewModel viewModel, Bitmap bitmap, boolean preparing, FloatSupplier onClick, FloatSupplier onDelete, int changed) {
        this.viewModel = viewModel;
        this.bitmap = bitmap;
        this.preparing = preparing;
        this.onClick = onClick;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        // The changedFlags argument is not used; the stored changed value, with its lowest bit
        // set, goes through sk0.T instead.
        ReportComposables.showPhotoSlot(viewModel, bitmap, preparing, onClick, onDelete, (UiComposer) composer, sk0.T(changed | 1));
        return l82.a;
    }
}
