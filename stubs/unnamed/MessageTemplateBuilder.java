// Stand-in for androidx.car.app.model.MessageTemplate.Builder, under the renamed name
// MessageTemplateBuilder.
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.MessageTemplate;

import java.util.ArrayList;
import java.util.List;

public final class MessageTemplateBuilder {
    public final CarText message;
    /**
     * These fields are set directly here, whereas androidx's builder uses setters such as setTitle
     * and addAction.
     */
    public CarText title;
    public CarIcon headerIcon;
    public final List<Action> actions = new ArrayList<>();

    public MessageTemplateBuilder(CharSequence message) {
        this.message = CarText.create(message);
    }

    public final MessageTemplate build() {
        if (message.toString().isEmpty()) {
            throw new IllegalStateException("Message cannot be empty");
        }
        return new MessageTemplate(this);
    }
}
