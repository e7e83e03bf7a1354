package unnamed;

/**
 * One tile of the report sheet: the report key, the map type it stands for (which gives its icon)
 * and its title.
 */
public final class ReportType {
    public final String key;
    public final String type;
    public final int titleRes;
    public final int icon;

    public ReportType(String key, String type, int titleRes) {
        this.key = key;
        this.type = type;
        this.titleRes = titleRes;
        this.icon = MarkerRegistry.lookup(type).iconRes;
    }
}
