package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

// Stand-in for Google Play services' location result callback binder (kind 1: a last-location result)
// under the renamed name ResultBinder: the service's reply (a status flag, then the location) completes
// the result source.
public class ResultBinder extends Binder {
    public final int kind;
    public final ResultSource source;

    public ResultBinder(int kind, ResultSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Location location = (Location) ParcelHelper.readTyped(data, Location.CREATOR);
        source.setResult(location);
        return true;
    }
}
