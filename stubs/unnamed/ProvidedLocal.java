package unnamed;

// Stand-in for Compose's ProvidedValue under the renamed name ProvidedLocal: local provides value;
// canOverride false is providesDefault (an existing value stands).
public final class ProvidedLocal {
    public final LocalKey local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedLocal(LocalKey local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }
}
