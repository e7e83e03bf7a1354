package unnamed;

// Stand-in for kotlin's Function4 under the renamed name FunctionMarker (Invokable declares its invoke).
public interface FunctionMarker extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
