package unnamed;

// Stand-in for Compose UI's TextUnit value accessor, under the obfuscated name g42.
public final class g42 {
    private g42() {
    }

    // TextUnit.value: the float in the low word.
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 4294967295L));
    }
}
