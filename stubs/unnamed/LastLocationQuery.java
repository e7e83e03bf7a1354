package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for com.google.android.gms.location.LastLocationRequest under the renamed name
// LastLocationQuery: maximum age, granularity, bypass flag and impersonation (unused here).
public class LastLocationQuery implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final Object impersonation;

    public LastLocationQuery(long maxUpdateAgeMillis, int granularity, boolean bypass, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.impersonation = impersonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike Play services' SafeParcelable format, this stub writes three bare values and leaves
     * out impersonation.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(maxUpdateAgeMillis);
        parcel.writeInt(granularity);
        parcel.writeInt(bypass ? 1 : 0);
    }
}
