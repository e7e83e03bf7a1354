package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the merged Parcelable.Creator under the renamed name ParcelCreators; tag 22 makes
// ParcelableLongState from its parcelled value.
public final class ParcelCreators implements Parcelable.Creator<ParcelableLongState> {
    public final int tag;

    public ParcelCreators(int tag) {
        this.tag = tag;
    }

    @Override
    public ParcelableLongState createFromParcel(Parcel parcel) {
        return new ParcelableLongState(parcel.readLong());
    }

    @Override
    public ParcelableLongState[] newArray(int size) {
        return new ParcelableLongState[size];
    }
}
