package unnamed;

import java.util.Comparator;

/**
 * Kind 11 orders TTS engine package names by name, so engines are tried in the same order on
 * every start.
 */
public final class OrderSwitch implements Comparator {
    public final int kind;

    public OrderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            default:
                return ((String) a).compareTo((String) b);
        }
    }
}
