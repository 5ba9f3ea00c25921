// Stands in for Navigation's NavigatorState: a navigator's back stack, the entries whose transition has not completed, and the entries marked deleted.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavigatorState {
    /** A list or set of entries, published through state. */
    public static final class Entries {
        public final MutableStateFlow state;

        Entries(Object initial) {
            state = StateFlowKt.MutableStateFlow(initial);
        }
    }

    public final Entries backStack = new Entries(Collections.emptyList());
    public final Entries transitionsInProgress = new Entries(Collections.emptySet());
    public final Set<BackStackEntry> deleted = new LinkedHashSet<>();

    /** Adds entry on top of the back stack. */
    /** A new entry of destination with these arguments, not yet on the back stack. */
    public BackStackEntry createBackStackEntry(BaseKey destination, android.os.Bundle arguments) {
        return new BackStackEntry(destination, arguments);
    }

    public void push(BackStackEntry entry) {
        List<BackStackEntry> stack = new ArrayList<>((List<BackStackEntry>) backStack.state.getValue());
        stack.add(entry);
        backStack.state.setValue(stack);
    }

    /** Removes popUpTo and every entry above it; they stay in transition until marked complete. */
    public void pop(BackStackEntry popUpTo, boolean saveState) {
        List<BackStackEntry> stack = (List<BackStackEntry>) backStack.state.getValue();
        int index = stack.indexOf(popUpTo);
        if (index < 0) {
            return;
        }
        Set<BackStackEntry> moving = new LinkedHashSet<>((Set<BackStackEntry>) transitionsInProgress.state.getValue());
        moving.addAll(stack.subList(index, stack.size()));
        transitionsInProgress.state.setValue(moving);
        backStack.state.setValue(new ArrayList<>(stack.subList(0, index)));
    }

    public void markDeleted(BackStackEntry entry) {
        deleted.add(entry);
    }

    /** The entry's transition is over: it leaves transitionsInProgress. */
    public void markTransitionComplete(BackStackEntry entry) {
        Set<BackStackEntry> moving = new LinkedHashSet<>((Set<BackStackEntry>) transitionsInProgress.state.getValue());
        if (moving.remove(entry)) {
            transitionsInProgress.state.setValue(moving);
        }
        deleted.remove(entry);
    }
}
