package unnamed;

/**
 * Clicks of the leaderboard screen, by kind: 2 flips a competition card's description between
 * three lines and all (the remembered state), 3 selects a category chip (the leaderboard's scope).
 */
public final class ExpandToggle implements Function0 {
    public final Object subject;
    public final Object target;
    public final int kind;

    public ExpandToggle(n31 expanded, int kind) {
        this.subject = expanded;
        this.target = null;
        this.kind = kind;
    }

    public ExpandToggle(MapViewModel viewModel, String category) {
        this.subject = viewModel;
        this.target = category;
        this.kind = 3;
    }

    @Override
    public final Object a() {
        if (kind == 3) {
            // Bit 0 keeps the current period; only the scope changes.
            MapViewModel.updateStatsFilter((MapViewModel) subject, null, (String) target, 1);
        } else {
            n31 expanded = (n31) subject;
            expanded.setValue(!((Boolean) expanded.getValue()));
        }
        return l82.a;
    }
}
