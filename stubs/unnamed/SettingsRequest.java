package unnamed;

import java.util.List;

// Stand-in for com.google.android.gms.location.LocationSettingsRequest under the renamed name
// SettingsRequest: the location requests to satisfy and the two flags (always show, needs BLE).
public final class SettingsRequest {
    public final List requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public SettingsRequest(List requests, boolean alwaysShow, boolean needBle) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }
}
