package unnamed;

// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl under the renamed name
// WindowInsetsConsumer: the insets being built from and the per-type insets set so far (typeInsets,
// indexed by type bit position).
public abstract class WindowInsetsConsumer {
    public final InsetsWrapper source;
    public InsetValues[] typeInsets;

    public WindowInsetsConsumer() {
        this(null);
    }

    public WindowInsetsConsumer(InsetsWrapper source) {
        this.source = source;
    }

    public abstract void setMandatorySystemGestureInsets(InsetValues insets);

    public abstract void setSystemGestureInsets(InsetValues insets);

    public abstract void setSystemWindowInsets(InsetValues insets);

    public abstract void setTappableElementInsets(InsetValues insets);

    public abstract InsetsWrapper build();

    // Copies per-type insets into the builder; no per-type insets are recorded here.
    public void applyInsetTypes() {
    }
}
