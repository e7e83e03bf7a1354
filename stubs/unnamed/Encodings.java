package unnamed;

import java.nio.charset.Charset;

// Stand-in for kotlin.text.Charsets under the renamed name Encodings (DEFAULT is Kotlin's default, UTF-8).
public final class Encodings {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
