// Stand-in for androidx.car.app.navigation.model.RoutingInfo.Builder, under the renamed name
// RoutingInfoBuilder.
package unnamed;

import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;

public final class RoutingInfoBuilder {
    /**
     * Fields are set directly with no null check, unlike the library's setters, which reject null.
     */
    public boolean loading;
    public Step currentStep;
    public Distance currentDistance;
    public Step nextStep;

    public final RoutingInfo build() {
        if (loading) {
            if (currentStep != null || currentDistance != null || nextStep != null) {
                throw new IllegalStateException("The routing info is set to loading but is not empty");
            }
        } else {
            if (currentStep == null) {
                throw new IllegalStateException("Current step must be set");
            }
            if (currentDistance == null) {
                throw new IllegalStateException("Distance of the current step must be set");
            }
        }
        return new RoutingInfo(this);
    }
}
