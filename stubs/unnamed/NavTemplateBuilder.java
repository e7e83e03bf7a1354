// Stand-in for androidx.car.app.navigation.model.NavigationTemplate.Builder, under the renamed name
// NavTemplateBuilder (the screen writes its fields and checks them itself).
package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Toggle;
import androidx.car.app.navigation.model.NavigationInfo;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.TravelEstimate;

public final class NavTemplateBuilder {
    public NavigationInfo navigationInfo;
    public CarColor backgroundColor;
    public TravelEstimate destinationEstimate;
    public ActionStrip actionStrip;
    public ActionStrip mapActionStrip;
    public Toggle panModeToggle;
    public PanModeDelegateImpl panModeDelegate;
}
