package unnamed;

import java.util.TimeZone;

// Stand-in for okhttp3.internal's UTC time zone constant (used by its HTTP date format) under the
// renamed name DateFormats.
public final class DateFormats {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");

    private DateFormats() {
    }
}
