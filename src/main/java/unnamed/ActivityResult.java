/*
 * Wraps an Android result code and an optional Intent so they can be passed through a Parcel, and
 * prints the code by name for the two standard results.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelableCreator(1);
    public final int resultCode;
    public final Intent data;

    /**
     * The Intent comes first and the code second, which is the reverse of the field order.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        int i = this.resultCode;
        if (i == -1) {
            str = "RESULT_OK";
        } else {
            // -1 prints as RESULT_OK and 0 as RESULT_CANCELED. Any other code prints as its
            // number, so 5 gives "5".
            str = i != 0 ? String.valueOf(i) : "RESULT_CANCELED";
        }
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        sb.append(str);
        sb.append(", data=");
        return sb.append(this.data).append('}').toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A 0/1 flag is written before the Intent so a reader can tell a null Intent from a
        // written one. The Intent's own data follows only when the flag is 1.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
