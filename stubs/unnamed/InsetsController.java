package unnamed;

// Stand-in for the insets-override check of androidx.core's insets dispatch under the renamed name
// InsetsController: apply records whether the callback replaced the insets it was given.
public class InsetsController {
    public boolean hasOverride;
    public InsetsSnapshot applied;

    public static void apply(InsetsController controller, InsetsSnapshot insets) {
        controller.applied = insets;
    }
}
