// Stands in for Compose's RememberedCoroutineScope: the coroutine scope a composition remembers for its callers (under the app's
// scope names), a child of the composition's effect context, cancelled when the composition forgets it.
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class RememberedCoroutineScope extends xj0 implements RememberObserver {
    public RememberedCoroutineScope(kotlin.coroutines.CoroutineContext effectContext) {
        super(effectContext.plus(JobKt.Job(effectContext.get(Job.Key))));
    }

    /** The slots that remember the scope: a caller may keep it in more than its own, and only the last one forgotten ends it. */
    private int slots;

    @Override
    public void onRemembered() {
        slots++;
    }

    @Override
    public void onForgotten() {
        if (--slots <= 0) {
            close();
        }
    }

    @Override
    public void onAbandoned() {
        if (slots == 0) {
            close();
        }
    }
}
