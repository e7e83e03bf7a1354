/*
 * Holds a remaining distance and a required arrival time, plus a mutable color and an update
 * stamp.
 */
package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.DateTimeWithZone;
import androidx.car.app.model.Distance;

import java.util.Objects;

/** Holds information about the destination ETA (estimated time of arrival). */
public final class TravelEstimate2 {

  public long updatedAt = -1L;
  public CarColor color;
  /**
   * Setting defaultColor also assigns CarColor.DEFAULT to color, so both start equal.
   */
  public final CarColor defaultColor = color = CarColor.DEFAULT;
  public final Distance distance;
  public final DateTimeWithZone arrivalTime;

  public TravelEstimate2(
      Distance remainingDistance,
      DateTimeWithZone
          arrivalTime) {
    distance = remainingDistance;
    // Only the arrival time is checked for null.
    Objects.requireNonNull( arrivalTime);
    this.arrivalTime = arrivalTime;
  }

}
