// Stands in for Navigation's back queue (Kotlin's ArrayDeque of NavBackStackEntry) under the name NavigationStack.
package unnamed;

import java.util.ArrayList;

public final class NavigationStack extends ArrayList<BackStackEntry> {
    /** The position after the newest entry, where a walk toward the front starts. */
    public int getLastIndex() {
        return size();
    }

    /** The newest entry (the stack must not be empty). */
    public BackStackEntry last() {
        return get(size() - 1);
    }
}
