package unnamed;

import core.mashi.app.R;

/**
 * Small app composables the screens call under library-named owners (AppUtils, Equality,
 * ComposeUtils, CoroutineUtils, which forward here): the ad and announcement cards' action icon,
 * header and sponsored label, the route sheet's option chip, the speed-limit sign, a type's marker
 * and the account menu row.
 */
public final class AppWidgets {
    private AppWidgets() {
    }

    // The icon of an announcement's action ("call", "url", anything else goes to the place).
    public static int iconForAction(String action) {
        return "call".equals(action) ? R.drawable.g_phone : "url".equals(action) ? R.drawable.g_globe : R.drawable.g_nav;
    }

    // The ad card's header line (NavigationContent kind 1): the sponsored label and the advertiser's name.
    public static void adHeader(MapViewModel viewModel, Ad ad, rr composer, int changed) {
        UiPrimitives.text(composer, viewModel.getString(R.string.sponsored) + viewModel.separator() + ad.advertiser, null, 0L, null, 1);
    }

    // The announcement card's sponsored label: an advertiser's card carries an action (a call, a site
    // or a place); the app's own news has none and shows no label.
    public static void renderSponsoredLabel(MapViewModel viewModel, Announcement announcement, rr composer, int changed) {
        if (announcement.action != null) {
            UiPrimitives.text(composer, viewModel.getString(R.string.sponsored), null, 0L, null, 1);
        }
    }

    // The route sheet's option row (NavigationContent kind 3): a chip with the route's summary, time and
    // distance, the first marked with the route icon; a tap selects it.
    public static void renderOption(Object viewModel, Option option, boolean selected, boolean first, Object onClick, rr composer,
            int changed) {
        ComposeUtils.chip(option.describe(viewModel), selected, onClick, first ? R.drawable.g_nav : null, null, composer, 0, 0);
    }

    // The map marker of a place type, by the type's name.
    public static void ShowStatusChip(String type, float size, rr composer, int changed) {
        UiPrimitives.remoteImage(composer, type, null);
    }

    // The round speed-limit sign with its number, in the language's digits.
    public static void speedLimitSign(Integer limit, String language, float size, rr composer, int changed, int defaults) {
        UiPrimitives.node(composer, null, RowColumnMeasurePolicy.box(qd0.g, false), () -> {
            if (limit != null) {
                UiPrimitives.text(composer, MutationPolicy.localizeInt(limit, language), null, 0L, a72.e, 1);
            }
        });
    }

    // The account screen's menu row (icon and label, tapped to open): (icon, changed, composer, onClick, label).
    public static void MenuItem(int iconRes, int changed, rr composer, Object onClick, String label) {
        UiPrimitives.button(composer, label, onClick, null, iconRes, true, false);
    }
}
