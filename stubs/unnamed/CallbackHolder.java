package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in under the renamed name CallbackHolder for two library holders the files build by it: the view
// tag androidx.core keeps for a registered insets-animation callback (callback), and Google Play
// services' parcelable location-callback holder (kind, with the callback binder it carries).
public class CallbackHolder implements Parcelable {
    public final AnimationCallback callback;
    public final int kind;
    public final Object binder;

    public CallbackHolder(AnimationCallback callback) {
        this.callback = callback;
        this.kind = 0;
        this.binder = null;
    }

    public CallbackHolder(int kind, Object listener, Object binder, Object pendingIntent, Object tag) {
        this.callback = null;
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(kind);
        parcel.writeStrongBinder(binder instanceof IBinder ? (IBinder) binder : null);
    }
}
