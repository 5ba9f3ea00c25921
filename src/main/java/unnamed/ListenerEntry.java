package unnamed;

import java.util.List;

/**
 * A destination-changed listener of a NavigationController that buffers what it hears: each
 * destination goes into list, under the flag's lock, until the flag is closed. DispatchFunction
 * kind 20 adds one (and tells it of the current top entry at once); ActionRunnable2 kind 11
 * removes it.
 */
public final class ListenerEntry {
    public final List list;
    public final FlagHolder flag;

    public ListenerEntry(List list, FlagHolder flag) {
        this.list = list;
        this.flag = flag;
    }

    public void onNavigate(NavigationController controller, BaseKey destination) {
        synchronized (this.flag.lock) {
            if (!this.flag.closed) {
                this.list.add(destination);
            }
        }
    }
}
