// Stands in for androidx.collection's shared empty int list (emptyIntList()).
package unnamed;

import androidx.collection.MutableIntList;

public final class EmptyIntList {
    public static final MutableIntList INSTANCE = new MutableIntList(0);

    private EmptyIntList() {
    }
}
