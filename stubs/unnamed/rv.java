package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext.Element under the obfuscated name rv.
public interface rv extends kotlin.coroutines.CoroutineContext.Element, tv {
}
