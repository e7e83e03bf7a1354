package unnamed;

// Stand-in for Compose's ComposableLambdaImpl under the renamed name ComposableBlock, the bottom of the
// chain (see tq): rememberComposableLambda makes these, so they pass every cast.
public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** rememberComposableLambda: the holder remembered at this place, given the current block. */
    public static ComposableBlock remember(int key, Object block, rr composer) {
        Object value = composer.rememberedValue();
        ComposableBlock holder;
        if (value instanceof ComposableBlock) {
            holder = (ComposableBlock) value;
            holder.update(block);
        } else {
            holder = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(holder);
        }
        return holder;
    }
}
