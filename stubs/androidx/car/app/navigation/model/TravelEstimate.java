// Stand-in for androidx.car.app.navigation.model.TravelEstimate, built from the first-commit builder
// TravelEstimate2 (its updatedAt field is the remaining time in seconds, -1 when unknown).
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;

import unnamed.TravelEstimate2;

public final class TravelEstimate {
    public static final long REMAINING_TIME_UNKNOWN = -1L;

    private final Distance remainingDistance;
    private final DateTimeWithZone arrivalTimeAtDestination;
    private final long remainingTimeSeconds;
    private final CarColor remainingTimeColor;

    public TravelEstimate(TravelEstimate2 builder) {
        this.remainingDistance = builder.distance;
        this.arrivalTimeAtDestination = builder.arrivalTime;
        this.remainingTimeSeconds = builder.updatedAt;
        this.remainingTimeColor = builder.color;
    }

    public Distance getRemainingDistance() {
        return remainingDistance;
    }

    public DateTimeWithZone getArrivalTimeAtDestination() {
        return arrivalTimeAtDestination;
    }

    public long getRemainingTimeSeconds() {
        return remainingTimeSeconds;
    }

    public CarColor getRemainingTimeColor() {
        return remainingTimeColor;
    }
}
