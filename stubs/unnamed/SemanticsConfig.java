package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties a block set, by key.
public final class SemanticsConfig implements SemanticsScope {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Object, Object> e : values.entrySet()) {
            sb.append(sb.length() == 0 ? "" : " ").append(e.getKey()).append("=\"").append(e.getValue()).append('"');
        }
        return sb.toString();
    }
}
