// Stand-in for androidx.car.app.navigation.model.RoutingInfo, built by the renamed RoutingInfoBuilder.
package androidx.car.app.navigation.model;

import androidx.car.app.model.Distance;

import unnamed.RoutingInfoBuilder;

public final class RoutingInfo implements NavigationInfo {
    private final boolean loading;
    private final Step currentStep;
    private final Distance currentDistance;
    private final Step nextStep;

    public RoutingInfo(RoutingInfoBuilder builder) {
        this.loading = builder.loading;
        this.currentStep = builder.currentStep;
        this.currentDistance = builder.currentDistance;
        this.nextStep = builder.nextStep;
    }

    public boolean isLoading() {
        return loading;
    }

    public Step getCurrentStep() {
        return currentStep;
    }

    public Distance getCurrentDistance() {
        return currentDistance;
    }

    public Step getNextStep() {
        return nextStep;
    }
}
