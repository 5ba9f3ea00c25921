/*
 * Exposes ArrayList's modCount; bumping it makes open iterators throw
 * ConcurrentModificationException on their next step.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedArrayList extends ArrayList {

    public boolean tracking = true;

    public TrackedArrayList(int i) {
        super(i);
    }

    public final void incrementModCount() {
        this.modCount++;
    }

    public final int getModCount() {
        return this.modCount;
    }
}
