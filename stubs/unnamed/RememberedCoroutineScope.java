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

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        close();
    }

    @Override
    public void onAbandoned() {
        close();
    }
}
