package unnamed;

// Stand-in for Compose foundation's WindowInsetsHolder DisposableEffect lambda (kind 11) under the renamed
// name HolderLambda: entering the composition counts an accessor of the holder; the returned result's
// dispose() uncounts it.
public final class HolderLambda implements Function1 {
    public final int kind;
    public final InsetsHolder holder;
    public final Object view;

    public HolderLambda(int kind, InsetsHolder holder, Object view) {
        this.kind = kind;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        holder.incrementAccessors();
        return new Result(holder);
    }

    // DisposableEffectResult
    public static final class Result {
        public final InsetsHolder holder;

        public Result(InsetsHolder holder) {
            this.holder = holder;
        }

        public void dispose() {
            holder.decrementAccessors();
        }
    }
}
