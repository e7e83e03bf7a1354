// Stand-in for androidx.car.app.navigation.model.NavigationTemplate, built from the renamed
// NavTemplateBuilder.
package androidx.car.app.navigation.model;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Toggle;

import unnamed.CarTemplate;
import unnamed.NavTemplateBuilder;

public final class NavigationTemplate implements CarTemplate {
    private final NavigationInfo navigationInfo;
    private final CarColor backgroundColor;
    private final TravelEstimate destinationTravelEstimate;
    private final ActionStrip actionStrip;
    private final ActionStrip mapActionStrip;
    private final Toggle panModeToggle;
    private final PanModeDelegateImpl panModeDelegate;

    public NavigationTemplate(NavTemplateBuilder builder) {
        this.navigationInfo = builder.navigationInfo;
        this.backgroundColor = builder.backgroundColor;
        this.destinationTravelEstimate = builder.destinationEstimate;
        this.actionStrip = builder.actionStrip;
        this.mapActionStrip = builder.mapActionStrip;
        this.panModeToggle = builder.panModeToggle;
        this.panModeDelegate = builder.panModeDelegate;
    }

    public NavigationInfo getNavigationInfo() {
        return navigationInfo;
    }

    public CarColor getBackgroundColor() {
        return backgroundColor;
    }

    public TravelEstimate getDestinationTravelEstimate() {
        return destinationTravelEstimate;
    }

    public ActionStrip getActionStrip() {
        return actionStrip;
    }

    public ActionStrip getMapActionStrip() {
        return mapActionStrip;
    }

    public Toggle getPanModeToggle() {
        return panModeToggle;
    }

    public PanModeDelegateImpl getPanModeDelegate() {
        return panModeDelegate;
    }
}
