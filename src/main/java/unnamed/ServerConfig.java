package unnamed;

import java.util.Map;

/**
 * Settings the server hands the app at start: seconds between ads, whether detail markers are
 * loaded, alert kinds, the stop-suggestion query interval (seconds) and switch, and the official
 * fuel prices (IQD per litre by fuel).
 */
public final class ServerConfig {
    public final int adInterval;
    public final boolean detailsEnabled;
    public final Map<String, AlertType> alertTypes;
    public final int stopQueryInterval;
    public final boolean stopSuggestions;
    public final Map<String, Integer> officialPrices = new java.util.LinkedHashMap<>();

    public ServerConfig(int adInterval, boolean detailsEnabled, Map<String, AlertType> alertTypes, int stopQueryInterval, boolean stopSuggestions) {
        this.adInterval = adInterval;
        this.detailsEnabled = detailsEnabled;
        this.alertTypes = alertTypes;
        this.stopQueryInterval = stopQueryInterval;
        this.stopSuggestions = stopSuggestions;
    }
}
