/*
 * Builds a Header from an optional title, an optional start action and a list of end actions.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * A builder of {@link Header}.
 */
public final class HeaderBuilder {
    public CarText mTitle;
    public Action mStartHeaderAction;
    public final ArrayList mEndHeaderActions = new ArrayList<>();

    public final Header build() {
        // A Header needs a non-empty title or a start action; with neither, Checks.u is called and
        // null is returned.
        if (CarText.isNullOrEmpty(mTitle) && mStartHeaderAction == null) {
            Checks.u("Either the title or start header action must be set");
            return null;
        } else {
            return new Header(this);
        }
    }


    public final void setStartHeaderAction(Action startHeaderAction) {
        // requireNonNull throws on a null action before w1.l.a checks it.
        w1.l.a(Collections.singletonList(
                Objects.requireNonNull(startHeaderAction)));
        mStartHeaderAction = startHeaderAction;
    }
}
