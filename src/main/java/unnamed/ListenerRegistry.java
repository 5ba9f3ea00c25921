/*
 * Holds listener entries in a copy-on-write list and passes progress updates on to them, posting
 * one runnable per live entry on that entry's own handler.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry(int i) {
        switch (i) {
            case 1:
                this.listeners = new CopyOnWriteArrayList();
                new HashMap();
                return;
            default:
                this.listeners = new CopyOnWriteArrayList();
                return;
        }
    }

    public void notifyProgress(int positionMs, long currentMs, long totalMs) {
        // The iterator reads a snapshot, so entries added or removed during the loop do not change
        // this pass. Entries marked removed are skipped.
        Iterator<Object> it = listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry listener = (ListenerEntry) it.next();
            if (!listener.removed) {
                listener.handler.post(new ListenerRunnable(listener, positionMs, currentMs, totalMs, 1));
            }
        }
    }
}
