package unnamed;

// Stand-in for kotlin's Function0 under the renamed name Action (ScreenUtils' click and lambda type):
// above Callback0, so every no-argument function object passes the casts to Action.
public interface Action extends kotlin.jvm.functions.Function0<Object>, DispatchTarget {
}
