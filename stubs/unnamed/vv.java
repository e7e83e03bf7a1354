package unnamed;

// Stand-in for kotlin.coroutines.ContinuationInterceptor under the obfuscated name vv.
public interface vv extends kotlin.coroutines.ContinuationInterceptor, rv {
}
