// Stand-in for androidx.car.app.model.Header, built from the first-commit builder HeaderBuilder.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.HeaderBuilder;

public final class Header {
    private final CarText title;
    private final Action startHeaderAction;
    private final List<Action> endHeaderActions;

    public Header(HeaderBuilder builder) {
        this.title = builder.mTitle;
        this.startHeaderAction = builder.mStartHeaderAction;
        // This is a mutable copy, so the list getEndHeaderActions returns can be changed; the
        // library's Header keeps an unmodifiable copy.
        this.endHeaderActions = new ArrayList<>(builder.mEndHeaderActions);
    }

    public CarText getTitle() {
        return title;
    }

    public Action getStartHeaderAction() {
        return startHeaderAction;
    }

    public List<Action> getEndHeaderActions() {
        return endHeaderActions;
    }
}
