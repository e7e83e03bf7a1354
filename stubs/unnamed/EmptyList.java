package unnamed;

import java.util.List;

// Stand-in for kotlin.collections.EmptyList under the name EmptyList; the one empty list is EmptyLists.
public final class EmptyList {
    public static final List INSTANCE = EmptyLists.INSTANCE;

    private EmptyList() {
    }
}
