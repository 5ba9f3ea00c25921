package unnamed;

import java.util.List;

/**
 * Source of a list of items that can say whether more items remain.
 */
public interface ContentSource {
    public boolean hasMore();

    public xi0 getLoader();

    public List getItems();

    /** Lets go of what it loads with, as when its list leaves the composition (CleanupTask kind 8). */
    public void release();
}
