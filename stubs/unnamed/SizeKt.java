package unnamed;

// Stand-in for Compose foundation's SizeKt (fillMaxWidth), under the renamed name SizeKt.
public final class SizeKt {
    private SizeKt() {
    }

    public static Modifier fillMaxWidth(Modifier2 modifier, float fraction) {
        return l80.a(modifier, fraction);
    }

    public static Modifier fillWidth(Modifier2 modifier, float fraction) {
        return l80.a(modifier, fraction);
    }
}
