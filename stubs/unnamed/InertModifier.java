package unnamed;

import java.util.Arrays;

// Stand-in for Compose's layout and drawing modifier elements (padding, size, offset, clip, border,
// background, shadow ...): kept as data, since the text stand-in neither measures nor draws.
public class InertModifier extends ModifierElement {
    public final String name;
    public final Object[] values;

    public InertModifier(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
