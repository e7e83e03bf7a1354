package unnamed;

/**
 * The alert list a guidance session starts with; see {@link RouteAlerts}.
 */
public final class AlertQueue extends RouteAlerts {
}
