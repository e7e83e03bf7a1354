package unnamed;

// Stand-in for Compose UI's TextUnit.value, under the renamed name TextUnitMath.
public final class TextUnitMath {
    private TextUnitMath() {
    }

    public static float value(long textUnit) {
        return g42.c(textUnit);
    }
}
