package unnamed;

import java.util.List;

// Stand-in for Compose material's segmented buttons (tabs), under the renamed name Tabs.
public final class Tabs {
    private Tabs() {
    }

    // (labels, selected index, onSelect(index), composer, changed)
    public static void segmented(List<?> labels, int selected, Object onSelect, rr composer, int changed) {
        UiPrimitives.tabs(composer, labels, selected, onSelect);
    }
}
