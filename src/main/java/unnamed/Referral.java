package unnamed;

/**
 * The account's referral (MapViewModel.referral); the files only store and clear it.
 */
public final class Referral {
}
