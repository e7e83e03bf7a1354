// Stand-in for androidx.car.app.navigation.model.MessageInfo, built from the first-commit builder
// CarTextHolder.
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarText;

import unnamed.CarTextHolder;

public final class MessageInfo implements NavigationInfo {
    private final CarText title;

    public MessageInfo(CarTextHolder builder) {
        this.title = builder.text;
    }

    public CarText getTitle() {
        return title;
    }
}
