package unnamed;

// Stand-in for Compose UI's AndroidPathEffect (a PathEffect over android.graphics.PathEffect), under the
// renamed name PathEffectWrapper.
public final class PathEffectWrapper implements PathEffect {
    public final android.graphics.PathEffect nativePathEffect;

    public PathEffectWrapper(android.graphics.PathEffect nativePathEffect) {
        this.nativePathEffect = nativePathEffect;
    }
}
