package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * What the per-fix guidance (LocationSink) keeps in a guidance session: spoken language and
 * player, steps and where each ends along the route (metres), the route matcher and line, the
 * route (summary), which prompt levels and alerts were announced, settings, the reported alert
 * just passed, and the state after the last fix.
 */
public class NavSession {
    public String language;
    public SpeechPlayer speech;
    public ArrayList steps = new ArrayList();
    public double[] stepDistances = new double[0];
    public RouteMatcher matcher;
    public RouteGeometry geometry;
    public Route summary;
    public final HashMap announcedLevels = new HashMap();
    public boolean camerasEnabled;
    public ServerConfig config;
    public final HashSet announcedAlerts = new HashSet();
    public final HashSet passedAlerts = new HashSet();
    public RouteAlert lastPassed;
    public long lastPassedTime;
    public NavState state;
}
