package unnamed;

import android.content.Context;

/**
 * Map place categories: the category of a place's brand (its key is what the map's category filter
 * hides) and its display label.
 */
public final class Categories {
    private Categories() {
    }

    public static final class Category {
        public final String key;

        public Category(String key) {
            this.key = key;
        }
    }

    public static Category of(String brand) {
        return new Category(brand == null || brand.isEmpty() ? "other" : brand);
    }

    // A string resource "cat_<key>" names the category when it exists; otherwise the key is shown.
    public static String label(Context context, String key, ServerConfig config, String language) {
        int id = context.getResources().getIdentifier("cat_" + key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : key;
    }
}
