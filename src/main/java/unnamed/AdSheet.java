package unnamed;

// The sheet showing an ad; MapViewModel.openAd closes it.
public final class AdSheet extends Sheet {
}
