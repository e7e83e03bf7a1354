// Stand-in for androidx.car.app.model.Toggle.Builder, under the renamed name ToggleBuilder.
package unnamed;

import androidx.car.app.model.OnCheckedChangeDelegateImpl;

public final class ToggleBuilder {
    public OnCheckedChangeDelegateImpl checkedDelegate;
    public boolean checked;
    public boolean enabled = true;
}
