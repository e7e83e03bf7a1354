package unnamed;

import android.content.Context;

/**
 * The spoken and shown name of an alert kind: the string resource type_<kind> (for a road event,
 * "ev_<subtype>", type_<subtype>), else the kind with spaces for underscores.
 */
public final class AlertText {
    private AlertText() {
    }

    public static String label(Context context, String kind, ServerConfig config, String language) {
        String key = kind.startsWith("ev_") ? kind.substring(3) : kind;
        int id = context.getResources().getIdentifier("type_" + key, "string", context.getPackageName());
        if (id != 0) {
            return context.getString(id);
        }
        return key.replace('_', ' ');
    }
}
