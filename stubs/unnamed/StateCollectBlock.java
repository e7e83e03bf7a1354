package unnamed;

// Stand-in for a compiled suspend lambda (kotlin's SuspendLambda, as zz1/mc0) under the renamed name
// StateCollectBlock: PackDownloadJob kind 0 builds it over a Coordinator and a StateSource. Only the
// constructor is used; its collect body is not in the files and nothing starts kind 0.
public final class StateCollectBlock extends zz1 implements mc0 {
    public final Coordinator owner;
    public final StateSource source;
    public final int kind;

    public StateCollectBlock(Coordinator owner, StateSource source, mu completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }
}
