package unnamed;

// Stand-in for Compose UI text's Locale under the renamed name LocaleItem: a java.util.Locale.
public final class LocaleItem {
    public final java.util.Locale locale;

    public LocaleItem(java.util.Locale locale) {
        this.locale = locale;
    }
}
