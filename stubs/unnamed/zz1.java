package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the obfuscated name zz1 (l is create,
// o is invokeSuspend); see SuspendLambda.
public abstract class zz1 extends SuspendLambda {
    public zz1(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
