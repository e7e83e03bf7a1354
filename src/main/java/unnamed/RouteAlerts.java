package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The guided route's alerts, sorted by distance along the route. They are kept in the session's
 * alert state (a StateHolder: index, settings, alerts); items mirrors its alert list.
 */
public class RouteAlerts {
    public List<RouteAlert> items = new ArrayList<>();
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

    /** Drops alerts whose expiry (epoch seconds) is not after now. */
    public void refresh(long nowSeconds) {
        if (holder != null) {
            holder.removeExpired(nowSeconds);
            sync();
        }
    }

    /** Seconds of delay the alerts still ahead of a distance along the route add to the ETA. */
    public int delayAt(double along) {
        return holder != null ? holder.countAbove(along) : 0;
    }
}
