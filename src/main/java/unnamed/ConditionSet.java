/*
 * Holds a list of Supplier2 handlers and reports whether any of them currently yields true. It
 * checks the handlers in list order, stops at the first true, and gives false for an empty list.
 */
package unnamed;

import java.util.Iterator;

public final class ConditionSet {
    public final StateList handlers = new StateList();

    public final boolean anyEnabled() {
        StateList handlers = this.handlers;
        if (handlers != null && handlers.isEmpty()) {
            return false;
        }

        Iterator iterator = handlers.iterator();

        while(iterator.hasNext()) {
            Supplier2 handler = (Supplier2)iterator.next();
            if ((Boolean)handler.provideDefault()) {
                return true;
            }
        }

        return false;
    }
}
