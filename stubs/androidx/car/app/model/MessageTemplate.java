// Stand-in for androidx.car.app.model.MessageTemplate, built by the renamed MessageTemplateBuilder.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CarTemplate;
import unnamed.MessageTemplateBuilder;

public final class MessageTemplate implements CarTemplate {
    private final CarText message;
    private final CarText title;
    private final CarIcon icon;
    private final List<Action> actions;

    public MessageTemplate(MessageTemplateBuilder builder) {
        this.message = builder.message;
        this.title = builder.title;
        this.icon = builder.headerIcon;
        this.actions = Collections.unmodifiableList(new ArrayList<>(builder.actions));
    }

    public CarText getMessage() {
        return message;
    }

    public CarText getTitle() {
        return title;
    }

    public CarIcon getIcon() {
        return icon;
    }

    public List<Action> getActions() {
        return actions;
    }
}
