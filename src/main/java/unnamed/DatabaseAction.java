/*
 * Bundles many small actions over one string key, with kind choosing the action. Most kinds write
 * the key as a label or description on an ActionDispatcher2. A few kinds run a parameterized SQL
 * statement on a DbConnection. The rest build a string or filter a list or state by the key.
 * invoke casts its argument to the type its kind expects, so passing the wrong object for a kind
 * throws ClassCastException. The statement-based kinds close their statement in a finally block,
 * so it is released even when binding or stepping throws.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.Result;

public final class DatabaseAction implements Callback1 {
    /**
     * Selects the branch in invoke; any value above 28 falls through to the component-list filter.
     */
    public final int kind;
    public final String key;

    /**
     * The constructor takes the key first and the kind second, the reverse of the field order.
     */
    public DatabaseAction(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        String key = this.key;
        switch (kind) {
            // Sets the label and also marks the dispatcher's kind as DispatchKind.PRIMARY; the
            // label-only kinds leave the kind as it is.
            case 0:
                ActionDispatcher2 dispatcher = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher, key);
                DispatchActions.setKind(dispatcher, DispatchKind.PRIMARY);
                return unit;
            // Kinds 1 to 3, 8 to 10, 14, 16, 20 and 21 only set the label, so their branches
            // behave identically.
            case 1:
                ActionDispatcher2 dispatcher2 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher2, key);
                return unit;
            case 2:
                ActionDispatcher2 primaryHeartRate = (ActionDispatcher2) arg;
                DispatchActions.setLabel(primaryHeartRate, key);
                return unit;
            case 3:
                ActionDispatcher2 dispatcher3 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher3, key);
                return unit;
            case 4:
                DbConnection connection = (DbConnection) arg;
                // SELECT EXISTS yields a single row holding 0 or 1, so the else branch returns
                // false only if step finds no row.
                SqlStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM backup_restore_receipt WHERE id = ?)");
                try {
                    statement.bindText(key, 1);
                    if (statement.step()) {
                        long raw = statement.getLong(0);
                        // The long is narrowed to int before the non-zero test; this branch
                        // returns a Boolean rather than the unit value.
                        boolean result = ((int) raw) != 0;
                        return result;
                    } else {
                        return false;
                    }
                } finally {
                    statement.close();
                }
            // Builds a tag such as loading:poster:2 for key poster and argument 2; an argument
            // that is not an Integer throws.
            case 5:
                int cpu = (Integer) arg;
                return "loading:" + key + ":" + cpu;
            case 6:
                // Passes the raw argument to PerfLog.cpuFrequency together with the key and
                // returns whatever that call returns.
                return PerfLog.cpuFrequency(key, arg);
            case 7:
                DbConnection connection2 = (DbConnection) arg;
                SqlStatement statement2 = connection2.prepare("DELETE FROM media_cache WHERE resourceId = ?");
                try {
                    statement2.bindText(key, 1);
                    // step runs the delete once and the count of removed rows is not read, so an
                    // id that is not present leaves the table unchanged without any error.
                    statement2.step();
                    return unit;
                } finally {
                    statement2.close();
                }
            case 8:
                ActionDispatcher2 dispatcher4 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher4, key);
                return unit;
            case 9:
                ActionDispatcher2 dispatcher5 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher5, key);
                return unit;
            case 10:
                ActionDispatcher2 dispatcher6 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher6, key);
                return unit;
            // Kinds 11 to 13 and 17 to 19, and kind 26 when the key is non-null, set the
            // description instead of the label.
            case 11:
                ActionDispatcher2 dispatcher7 = (ActionDispatcher2) arg;
                DispatchActions.setDescription(dispatcher7, key);
                return unit;
            case 12:
                ActionDispatcher2 dispatcher8 = (ActionDispatcher2) arg;
                DispatchActions.setDescription(dispatcher8, key);
                return unit;
            case 13:
                ActionDispatcher2 dispatcher9 = (ActionDispatcher2) arg;
                DispatchActions.setDescription(dispatcher9, key);
                return unit;
            case 14:
                ActionDispatcher2 dispatcher10 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher10, key);
                return unit;
            case 15:
                ActionDispatcher2 dispatcher11 = (ActionDispatcher2) arg;
                // Sends the key straight to the dispatcher under EventKeys.VALUE instead of going
                // through a DispatchActions setter.
                EventData eventData = EventKeys.VALUE;
                PropertyRef property = DispatchActions.PROPERTIES[2];
                // getClass throws NullPointerException if EventKeys.VALUE is null, and it does so
                // before dispatch runs.
                eventData.getClass();
                dispatcher11.dispatch(eventData, key);
                return unit;
            case 16:
                ActionDispatcher2 dispatcher12 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher12, key);
                return unit;
            case 17:
                ActionDispatcher2 dispatcher13 = (ActionDispatcher2) arg;
                DispatchActions.setDescription(dispatcher13, key);
                return unit;
            case 18:
                ActionDispatcher2 dispatcher14 = (ActionDispatcher2) arg;
                DispatchActions.setDescription(dispatcher14, key);
                return unit;
            case 19:
                ActionDispatcher2 dispatcher15 = (ActionDispatcher2) arg;
                DispatchActions.setDescription(dispatcher15, key);
                return unit;
            case 20:
                ActionDispatcher2 dispatcher16 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher16, key);
                return unit;
            case 21:
                ActionDispatcher2 dispatcher17 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher17, key);
                return unit;
            case 22:
                DbConnection connection3 = (DbConnection) arg;
                // Follows the same pattern as the media_cache delete, against the icon_packs table
                // by id.
                SqlStatement statement3 = connection3.prepare("DELETE FROM icon_packs WHERE id = ?");
                try {
                    statement3.bindText(key, 1);
                    statement3.step();
                    return unit;
                } finally {
                    statement3.close();
                }
            case 23:
                ActionDispatcher2 dispatcher18 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher18, key);
                // Kinds 23 and 24 are identical, and each sets the int value 5 after the label.
                DispatchActions.setIntValue(dispatcher18, 5);
                return unit;
            case 24:
                ActionDispatcher2 dispatcher19 = (ActionDispatcher2) arg;
                DispatchActions.setLabel(dispatcher19, key);
                DispatchActions.setIntValue(dispatcher19, 5);
                return unit;
            case 25:
                // The cast still requires an Integer argument, even though only the key is
                // returned.
                int i = (Integer) arg;
                return key;
            case 26:
                ActionDispatcher2 dispatcher20 = (ActionDispatcher2) arg;
                // A null key leaves the dispatcher untouched, and the branch still returns the
                // unit value.
                if (key != null) {
                    DispatchActions.setDescription(dispatcher20, key);
                }
                return unit;
            case 27:
                // Returns a new ClockImpl and leaves the given one unchanged: items whose id
                // matches the key are dropped, and selected is cleared only when it matches the
                // key. For items with ids a and b, selected b and key b, the result holds item a
                // with selected null.
                ClockImpl state = (ClockImpl) arg;
                Iterable requests = state.items;
                List destination = new ArrayList();
                for (Object obj : requests) {
                    FileRequest request = (FileRequest) obj;
                    if (!MediaDetailsKt.nullSafeEquals(request.getId(), key)) {
                        destination.add(obj);
                    }
                }
                String str = state.selected;
                return new ClockImpl(destination, MediaDetailsKt.nullSafeEquals(str, key) ? null : str);
            case 28:
                ClockImpl state2 = (ClockImpl) arg;
                // Hands the state and key to ClockImpl.without and returns its result.
                return ClockImpl.without(state2, key);
            default:
                // Any kind above 28 lands here, and the cast requires a List argument.
                Iterable entries = (List) arg;
                List destination2 = new ArrayList();
                for (Object obj2 : entries) {
                    ComponentEntry entry = (ComponentEntry) obj2;
                    Component component = entry.component;
                    // Only non-built-in components are matched, so entries with a null component
                    // or a built-in one are kept even when the id equals the key; with a custom x,
                    // a custom y and a built-in x, key x removes only the custom x.
                    if (component != null && !component.builtIn) {
                        if (component.id.equals(key)) {
                            continue;
                        }
                    }
                    destination2.add(obj2);
                }
                return destination2;
        }
    }
}
