package unnamed;

import java.nio.charset.Charset;

// Stand-in for kotlin.text.Charsets under the renamed name TextCharsets (UTF-8 as DEFAULT and utf8).
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset utf8 = DEFAULT;

    private TextCharsets() {
    }
}
