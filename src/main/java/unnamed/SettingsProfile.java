package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server settings as the guidance and place code read them: report kinds with their delay
 * (from ServerConfig.alertTypes) and the reviewer level, 3 unless the server says otherwise.
 */
public final class SettingsProfile {
    public final Map<String, ReportCache> reportTypes;
    public final int level;

    public SettingsProfile(Map<String, ReportCache> reportTypes, int level) {
        this.reportTypes = reportTypes;
        this.level = level;
    }

    /** Null for no config, so the built-in defaults apply. */
    public static SettingsProfile of(ServerConfig config) {
        if (config == null) {
            return null;
        }
        LinkedHashMap<String, ReportCache> types = new LinkedHashMap<>();
        if (config.alertTypes != null) {
            for (Map.Entry<String, AlertType> entry : config.alertTypes.entrySet()) {
                int seconds = entry.getValue().durationSeconds;
                // A duration of 0 or less leaves the kind to the built-in table.
                types.put(entry.getKey(), new ReportCache(seconds > 0 ? Integer.valueOf(seconds) : null));
            }
        }
        return new SettingsProfile(types, 3);
    }
}
