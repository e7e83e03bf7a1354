package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * The mark sheet's photo picker result: with a picked image, preparing is set, the image is scaled
 * to a JPEG on the IO dispatcher, and the photo (or the error) is handed back on the main thread,
 * where preparing is cleared. A cancelled pick (null) changes nothing.
 */
public final class PhotoPickedCallback implements ResultCallback {
    public final TaskScope scope;
    public final MapViewModel viewModel;
    public final MutableValue preparing;
    public final Context context;
    public final MutableValue photo;

    public PhotoPickedCallback(TaskScope scope, MapViewModel viewModel, MutableValue preparing, Context context, MutableValue photo) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.preparing = preparing;
        this.context = context;
        this.photo = photo;
    }

    @Override
    public final void accept(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        preparing.setValue(Boolean.TRUE);
        Handler main = new Handler(Looper.getMainLooper());
        kotlin.jvm.functions.Function2<Object, Object, Object> decode = (taskScope, continuation) -> {
            PhotoData data = null;
            Throwable error = null;
            try {
                data = ReportComposables.decodeScaledBitmap(context, uri);
            } catch (Throwable e) {
                error = e;
            }
            PhotoData decoded = data;
            Throwable failure = error;
            main.post(() -> {
                if (failure != null) {
                    viewModel.reportError(failure);
                } else {
                    photo.setValue(decoded);
                }
                preparing.setValue(Boolean.FALSE);
            });
            return l82.a;
        };
        CoroutineBuilders.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, decode, 2);
    }
}
