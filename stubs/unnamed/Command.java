package unnamed;

// Stand-in for Compose's text EditCommand under the renamed name Command. The files implement it as
// execute (DeleteAllCommand) or dispatch (CompositeObserver); each default reaches the other, so an
// implementation overrides one.
public interface Command {
    default void execute(CommandSink sink) {
        dispatch(sink);
    }

    default void dispatch(CommandSink sink) {
        execute(sink);
    }
}
