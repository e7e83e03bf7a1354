/*
 * Holds a person's name, icon, uri, key and two flags, and copies them to and from an Android
 * Bundle under fixed string keys. fromBundle reads exactly the keys that toBundle writes. Identity
 * is key-based when a key is present, and falls back to the other fields when neither side has
 * one.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class BundledPerson {
    public CharSequence name;
    public IconCompat icon;
    public String key;
    public String uri;
    public boolean isBot;
    public boolean isImportant;

    /**
     * Missing entries come back as null strings and false flags. The icon is rebuilt only when a
     * nested icon bundle exists.
     */
    public static BundledPerson fromBundle(Bundle bundle) {
        Bundle iconBundle = bundle.getBundle("icon");
        CharSequence charSequence = bundle.getCharSequence("name");
        IconCompat iconCompat = iconBundle != null ? IconCompat.createFromBundle(iconBundle) : null;
        String string = bundle.getString("uri");
        String string2 = bundle.getString("key");
        boolean isBot = bundle.getBoolean("isBot");
        boolean isImportant = bundle.getBoolean("isImportant");
        BundledPerson bundledPerson = new BundledPerson();
        bundledPerson.name = charSequence;
        bundledPerson.icon = iconCompat;
        bundledPerson.uri = string;
        bundledPerson.key = string2;
        bundledPerson.isBot = isBot;
        bundledPerson.isImportant = isImportant;
        return bundledPerson;
    }

    /**
     * A null icon is stored as a null bundle under "icon", which fromBundle maps back to a null
     * icon.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", this.name);
        IconCompat iconCompat = this.icon;
        bundle.putBundle("icon", iconCompat != null ? iconCompat.toBundle() : null);
        bundle.putString("uri", this.uri);
        bundle.putString("key", this.key);
        bundle.putBoolean("isBot", this.isBot);
        bundle.putBoolean("isImportant", this.isImportant);
        return bundle;
    }

    /**
     * If either key is non-null, only the keys are compared, so one null key and one set key are
     * unequal. With both keys null, names are compared as strings along with uri and both flags.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof BundledPerson)) {
            return false;
        }
        BundledPerson bundledPerson = (BundledPerson) obj;
        String str = this.key;
        String str2 = bundledPerson.key;
        return (str == null && str2 == null) ? Objects.equals(Objects.toString(this.name), Objects.toString(bundledPerson.name)) && Objects.equals(this.uri, bundledPerson.uri) && Boolean.valueOf(this.isBot).equals(Boolean.valueOf(bundledPerson.isBot)) && Boolean.valueOf(this.isImportant).equals(Boolean.valueOf(bundledPerson.isImportant)) : Objects.equals(str, str2);
    }

    /**
     * Hashes only the key when it is set, and the other fields otherwise, mirroring the two
     * branches of equals.
     */
    @Override
    public final int hashCode() {
        String str = this.key;
        return str != null ? str.hashCode() : Objects.hash(this.name, this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant));
    }
}
