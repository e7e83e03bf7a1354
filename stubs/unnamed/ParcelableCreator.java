package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for androidx.activity.result.ActivityResult's Parcelable.Creator under the renamed name
// ParcelableCreator (kind 1): reads what ActivityResult.writeToParcel wrote.
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * The kind is stored but never read, so every parcel is read as an ActivityResult.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(data, resultCode);
    }

    @Override
    public Object[] newArray(int size) {
        return new ActivityResult[size];
    }
}
