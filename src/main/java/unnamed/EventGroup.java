/*
 * Groups child StateDispatchers under one enabled flag, alongside an observer list, an int type
 * and a payload. setEnabled stores the new flag and then pushes it into each child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventGroup {
    public final ArrayList children;

    public boolean enabled;

    public final CopyOnWriteArrayList observers;

    public int type;
    public Object payload;

    public EventGroup(int type, Object payload) {
        // Starts disabled.
        this(false);
        this.type = type;
        this.payload = payload;
    }

    public EventGroup(nd view) {
        // Starts enabled, with type 2 and the view as the payload.
        this(true);
        this.type = 2;
        this.payload = view;
    }

    public EventGroup(boolean enabled) {
        this.enabled = enabled;
        this.children = new ArrayList();
        this.observers = new CopyOnWriteArrayList();
    }

    public final void addObserver(BackEventData event) {
    }

    public final void clear() {
    }

    public final void removeObserver(BackEventData event) {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        final ArrayList children = this.children;
        // The size is read once, so children appended during the loop are not visited.
        final int size = children.size();
        int i = 0;
        while (i < size) {
            final Object value = children.get(i);
            i = i + 1;

            final StateDispatcher dispatcher = (StateDispatcher) value;
            // A child ends up enabled only if it was already enabled and the group is now enabled,
            // so a disabled child stays disabled when the group turns on.
            dispatcher.setEnabled(dispatcher.enabled && enabled);
        }
    }
}
