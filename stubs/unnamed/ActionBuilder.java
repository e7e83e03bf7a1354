// Stand-in for androidx.car.app.model.Action.Builder, under the renamed name ActionBuilder.
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.OnClickDelegateImpl;

/**
 * Unlike the car library's builder, this stub has no setOnClickListener or setBackgroundColor.
 */
public final class ActionBuilder {
    public CarText title;
    public CarIcon icon;
    public OnClickDelegateImpl onClickDelegate;

    public final ActionBuilder setTitle(CharSequence title) {
        CarText text = CarText.create(title);
        TextRules.PLAIN.check(text);
        this.title = text;
        return this;
    }

    public final ActionBuilder setIcon(CarIcon icon) {
        Easing.DEFAULT.validate(icon);
        this.icon = icon;
        return this;
    }

    public final Action build() {
        if (icon == null && CarText.isNullOrEmpty(title)) {
            throw new IllegalStateException("An action must have either an icon or a title");
        }
        return new Action(this);
    }
}
