package unnamed;

import java.util.ArrayList;

/** A list of listeners or entries kept in order (ScrollCollectorNode's listeners). */
public final class ParcelableList extends ArrayList {
    public ParcelableList() {
    }
}
