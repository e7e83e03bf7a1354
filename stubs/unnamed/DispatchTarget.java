package unnamed;

// Stand-in for kotlin.Function (any function object) under the renamed name DispatchTarget: the tops of
// the no-argument and one-argument chains (Action, kc0) extend it, as DispatchingAction holds either.
public interface DispatchTarget extends kotlin.Function<Object> {
}
