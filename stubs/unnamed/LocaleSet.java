package unnamed;

import java.util.List;

// Stand-in for Compose UI text's LocaleList under the renamed name LocaleSet: the locales, in order.
public final class LocaleSet {
    public final List<LocaleItem> locales;

    public LocaleSet(List<LocaleItem> locales) {
        this.locales = locales;
    }
}
