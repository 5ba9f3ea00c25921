/*
 * Decides whether an up or down key press on a focused date is consumed. It returns false, leaving
 * the press unconsumed, whenever the map holds a date on the same weekday in the pressed
 * direction. At that edge it first offers the event to CoroutineSentinels.handleKey, then
 * dispatches "close" or, for down with useRetry set, "retry" to the host's registry. It returns
 * true when one of these consumes the event.
 */
package unnamed;

import android.view.KeyEvent;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class DateKeyHandler implements TwoArgFunction {
    /**
     * Only its keys are read, as LocalDate values, to look for same-weekday neighbours.
     */
    public final Map dates;
    public final RegistryRef host;
    /**
     * When true, a down press with no later same-weekday date dispatches "retry" directly, instead
     * of trying handleKey and then "close".
     */
    public final boolean useRetry;
    public final aw5 handler;
    public final float threshold;
    public final CoroutineScope scope;
    public final FlingTracker callback;

    public DateKeyHandler(Map map, RegistryRef holder, boolean z, aw5 index, float f, CoroutineScope coroutineScope, FlingTracker flingTracker) {
        this.dates = map;
        this.host = holder;
        this.useRetry = z;
        this.handler = index;
        this.threshold = f;
        this.scope = coroutineScope;
        this.callback = flingTracker;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        LocalDate localDate = (LocalDate) obj;
        KeyEvent keyEvent = ((KeyEventHolder) obj2).nativeKeyEvent;
        localDate.getClass();
        keyEvent.getClass();
        boolean z = false;
        // Only events whose action type is 2 are examined; any other type returns false.
        if (ComposeHelpers4.keyActionType(keyEvent) == 2) {
            boolean isUp = KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.DIRECTION_UP);
            Map map = this.dates;
            RegistryRef holder = this.host;
            checkDown: {
                // On an up press, an earlier same-weekday date breaks out of checkDown and falls
                // through to the down check, which tests the same key against the down direction.
                // For example, with dates Mon 1 and Mon 8 and Mon 8 focused, Mon 1 is earlier, so
                // the press is not handled here.
                if (isUp) {
                    Iterable iterable = (Iterable) map.keySet();
                    // An empty key set skips the scan and counts as having no neighbour, so the
                    // edge handling runs.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            LocalDate localDate2 = (LocalDate) it.next();
                            // An earlier date on the same weekday exists.
                            if (localDate2.compareTo(localDate) < 0 && localDate2.getDayOfWeek() == localDate.getDayOfWeek()) {
                                break checkDown;
                            }
                        }
                    }
                    // At the top edge, handleKey gets the event first. Only when it returns false
                    // is "close" dispatched, and the dispatch result becomes the return value.
                    if (!CoroutineSentinels.handleKey(this.handler, holder, this.threshold, this.scope, this.callback, keyEvent)) {
                        Object registry = holder.registry;
                        // A null registry is reported through throwUninitialized under the name
                        // "registry" rather than being dereferenced.
                        if (registry == null) {
                            StringUtils3.throwUninitialized("registry");
                            throw null;
                        }
                        if (((PersistentValueState) registry).dispatch("close")) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    }
                    z = true;
                    return Boolean.valueOf(z);
                }
            }
            // On a down press, any later same-weekday date returns false at once, with z still
            // false.
            if (KeyCodes.matches(CoreUtilsKt.packIntToLong(keyEvent.getKeyCode()), KeyCodes.DIRECTION_DOWN)) {
                Iterable iterable2 = (Iterable) map.keySet();
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        LocalDate localDate3 = (LocalDate) it2.next();
                        // A later date on the same weekday exists.
                        if (localDate3.compareTo(localDate) > 0 && localDate3.getDayOfWeek() == localDate.getDayOfWeek()) {
                            return Boolean.valueOf(z);
                        }
                    }
                }
                // At the bottom edge, useRetry returns the result of dispatching "retry".
                // Otherwise it tries handleKey and then "close", exactly as at the top edge.
                if (this.useRetry) {
                    Object registry = holder.registry;
                    if (registry == null) {
                        StringUtils3.throwUninitialized("registry");
                        throw null;
                    }
                    z = ((PersistentValueState) registry).dispatch("retry");
                } else if (!CoroutineSentinels.handleKey(this.handler, holder, this.threshold, this.scope, this.callback, keyEvent)) {
                    Object registry = holder.registry;
                    if (registry == null) {
                        StringUtils3.throwUninitialized("registry");
                        throw null;
                    }
                    if (((PersistentValueState) registry).dispatch("close")) {
                        z = true;
                    }
                } else {
                    z = true;
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
