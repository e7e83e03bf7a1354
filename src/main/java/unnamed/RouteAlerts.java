package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The guided route's alerts, sorted by distance along the route. They are kept in the session's
 * alert state (a StateHolder: index, settings, alerts); items mirrors its alert list, and a list
 * assigned to items (MapViewModel.kt re-rates them when settings change) goes back into it.
 */
public class RouteAlerts {
    public List<CameraAlert> items = new ArrayList<>();
    public StateHolder holder;
    public ServerConfig config;

    public void attach(StateHolder holder) {
        this.holder = holder;
        sync();
    }

    public void sync() {
        if (holder != null && holder.primary instanceof List) {
            items = (List) holder.primary;
        }
    }

    /** Hands a list assigned to items to the alert state, so the next merge starts from it. */
    public void push() {
        if (holder != null && holder.primary != items) {
            holder.primary = items;
        }
    }

    /** Drops alerts whose expiry (epoch seconds) is not after now. */
    public void refresh(long nowSeconds) {
        if (holder != null) {
            push();
            holder.removeExpired(nowSeconds);
            sync();
        }
    }

    /** Seconds of delay the alerts still ahead of a distance along the route add to the ETA. */
    public int delayAt(double along) {
        push();
        return holder != null ? holder.countAbove(along) : 0;
    }
}
