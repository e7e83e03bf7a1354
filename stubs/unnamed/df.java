package unnamed;

// Stand-in for the key type of nu1 (androidx.collection SimpleArrayMap) under the obfuscated name df;
// no member is called.
public class df {
}
