package unnamed;

// Stand-in for Compose foundation's PaddingValues under the renamed name PaddingSpec (see ContentPadding).
public class PaddingSpec extends ContentPadding {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
