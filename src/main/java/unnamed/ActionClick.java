package unnamed;

/**
 * Ad card actions, by kind: 1 the card's action button (call, open the site or go there).
 */
public final class ActionClick implements Function0 {
    public final MapViewModel viewModel;
    public final Ad ad;
    public final int kind;

    public ActionClick(MapViewModel viewModel, Ad ad, int kind) {
        this.viewModel = viewModel;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 1) {
            throw new IllegalStateException("ActionClick kind " + kind);
        }
        viewModel.openAd(ad);
        return l82.a;
    }
}
