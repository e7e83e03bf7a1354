/*
 * Collects inset values into a platform WindowInsets.Builder and turns the result back into an
 * InsetsWrapper. The builder starts from the wrapped insets when the wrapper yields any, and from
 * an empty builder otherwise. Each setter converts InsetValues to platform insets and passes them
 * to InsetsBuilders. build() applies the per-type insets, builds, wraps the result, and attaches
 * typeInsets as the overridden values.
 */
package unnamed;

import android.view.WindowInsets;

public class BuilderInsetsConsumer extends WindowInsetsConsumer {

    public final WindowInsets.Builder builder;

    public BuilderInsetsConsumer() {
        this.builder = InsetsBuilders.newBuilder();
    }

    public BuilderInsetsConsumer(InsetsWrapper wd) {
        super(wd);
        WindowInsets insets = wd.toWindowInsets();
        // A wrapper whose toWindowInsets() returns null still gets a usable builder, just an empty
        // one.
        this.builder = insets != null ? InsetsBuilders.newBuilder(insets) : InsetsBuilders.newBuilder();
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetValues lj) {
        InsetsBuilders.setMandatorySystemGestureInsets(this.builder, lj.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetValues lj) {
        InsetsBuilders.setSystemGestureInsets(this.builder, lj.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetValues lj) {
        InsetsBuilders.setSystemWindowInsets(this.builder, lj.toPlatformInsets());
    }

    @Override
    public InsetsWrapper build() {
        // applyInsetTypes runs before the builder is built and before typeInsets is read, so
        // anything it sets is reflected in both the built insets and the overridden array.
        applyInsetTypes();
        InsetsWrapper wd = InsetsWrapper.wrap(null, this.builder.build());
        InsetValues[] typeInsets = this.typeInsets;
        wd.impl.setOverriddenInsets(typeInsets);
        return wd;
    }

    @Override
    public void setTappableElementInsets(InsetValues lj) {
        InsetsBuilders.setTappableElementInsets(this.builder, lj.toPlatformInsets());
    }
}
