package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Google Play services' parcel helpers (com.google.android.gms.internal.location's zzc)
// under the renamed name ParcelHelper: a typed value is a presence flag followed by the value.
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTyped(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
