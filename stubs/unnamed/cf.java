package unnamed;

// Stand-in for the value type of nu1 (androidx.collection SimpleArrayMap) under the obfuscated name cf;
// no member is called.
public class cf {
}
