// Stands in for Navigation's NavigatorState (partial: its back stack and the lock its pops hold).
package unnamed;

import java.util.Collections;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class BackStackState {
    public final Object lock = new Object();
    /** The entries, bottom first. */
    public final MutableStateFlow backStack = StateFlowKt.MutableStateFlow(Collections.emptyList());
}
