package unnamed;

// The app's side of ComposeLambda kinds 3 and 4 (first commit: AppUtils.renderAlertById and
// AppUtils.renderDetail). No caller creates either kind and no first-commit file says what they
// render, so they only throw.
public final class AppScreens {
    private AppScreens() {
    }

    public static void renderAlertById(MapViewModel viewModel, String alertId, rr composer, int changed) {
        throw new IllegalStateException("ComposeLambda kind 3");
    }

    public static void renderDetail(MapViewModel viewModel, PointOfInterest place, rr composer, int changed) {
        throw new IllegalStateException("ComposeLambda kind 4");
    }
}
