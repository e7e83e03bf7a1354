package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A name in Arabic, Kurdish and English; any of them may be null.
 */
public final class LocalizedName {
    public final String ar;
    public final String ku;
    public final String en;

    public LocalizedName(String ar, String ku, String en) {
        this.ar = ar;
        this.ku = ku;
        this.en = en;
    }

    /**
     * The name in the given language, else the first non-blank one in the order ar, en, ku. Null
     * when all are blank.
     */
    public final String forLanguage(String language) {
        String own = "ku".equals(language) ? ku : "en".equals(language) ? en : ar;
        if (own != null && !own.trim().isEmpty()) return own;
        for (String other : new String[]{ar, en, ku}) {
            if (other != null && !other.trim().isEmpty()) return other;
        }
        return null;
    }

    // ku is written ckb in locales.
    public final String forLocale(java.util.Locale locale) {
        String language = locale.getLanguage();
        return forLanguage(language.equals("ckb") ? "ku" : language);
    }

    public final String get(String language) {
        return forLanguage(language);
    }

    public final String localize(String language) {
        return forLanguage(language);
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("ar", ar).put("ku", ku).put("en", en);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalizedName)) return false;
        LocalizedName other = (LocalizedName) o;
        return java.util.Objects.equals(ar, other.ar) && java.util.Objects.equals(ku, other.ku)
                && java.util.Objects.equals(en, other.en);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(ar, ku, en);
    }

    @Override
    public final String toString() {
        return "LocalizedName(ar=" + ar + ", ku=" + ku + ", en=" + en + ")";
    }

    // RouteOverlay passes the app's language code itself.
    public final String forLocale(String language) {
        return forLanguage(language);
    }
}
