// Stand-in for androidx.car.app.model.DateTimeWithZone: a moment and the time zone to show it in.
package androidx.car.app.model;

import java.util.Objects;
import java.util.TimeZone;

public final class DateTimeWithZone {
    private final long timeSinceEpochMillis;
    private final TimeZone zone;

    private DateTimeWithZone(long timeSinceEpochMillis, TimeZone zone) {
        this.timeSinceEpochMillis = timeSinceEpochMillis;
        this.zone = zone;
    }

    public static DateTimeWithZone create(long timeSinceEpochMillis, TimeZone zone) {
        // A negative time is accepted here; the library's create throws IllegalArgumentException
        // for it.
        return new DateTimeWithZone(timeSinceEpochMillis, Objects.requireNonNull(zone));
    }

    public long getTimeSinceEpochMillis() {
        return timeSinceEpochMillis;
    }

    public TimeZone getTimeZone() {
        return zone;
    }
}
