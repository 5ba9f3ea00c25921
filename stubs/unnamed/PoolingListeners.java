// Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder: the release listeners of one view (UiHelpers.getPoolingContainerListener gives a view's).
package unnamed;

import java.util.ArrayList;

public final class PoolingListeners {
    public final ArrayList<PoolingHolder> listeners = new ArrayList<>();

    /** Tells the listeners, the newest first, that the view was released from its pool. */
    public void onRelease() {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            this.listeners.get(i).onRelease();
        }
    }
}
