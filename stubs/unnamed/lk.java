package unnamed;

// Stand-in for kotlin.KotlinNothingValueException under the obfuscated name lk.
public final class lk extends RuntimeException {
}
