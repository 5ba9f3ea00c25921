// Stands in for NavController's back-stack listener under the name NavigationCallback (kind 26): told after each change of the back stack. The controller's back callback is registered with no dispatcher here, so there is nothing to enable; it counts the changes.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0<Unit> {
    public final Object navController;
    public final int kind;
    public int changes;
    /** The change count as a snapshot state, which a NavHost reads so that a change recomposes it. */
    public final MutableState<Integer> version = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    public NavigationCallback(Object navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.changes++;
        this.version.setValue(this.changes);
        return Unit.INSTANCE;
    }
}
