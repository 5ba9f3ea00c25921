/*
 * Checks that the BackHandler effect adds its handler to the back dispatch and that disposing the
 * effect takes it off again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;

/** UiUtils.BackHandler's effect (DispatchFunction kind 7) registers its handler; disposing it (ActionRunnable2 kind 9) takes the handler off the back key. */
public class BackHandlerEffectTest {
    @Test
    public void disposingTheEffectRemovesItsHandler() {
        // The unconfined dispatcher runs the handler's work on the calling thread, so runs can be
        // checked right after dispatchBack returns.
        ExecutionContext context = CoroutineContext.of(kotlinx.coroutines.Dispatchers.getUnconfined());
        CoroutineScope scope = () -> context;
        PredictiveBackHandler handler = new PredictiveBackHandler(scope, new BackHandlerInfo(9L, "effect"));
        int[] runs = {0};
        handler.progressHandler = (progress, continuation) -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        };
        handler.setEnabled(true);
        NavigationHolder holder = new NavigationHolder(null, null);

        DisposeHandle effect = (DisposeHandle) new DispatchFunction(7, holder, handler).invoke(null);
        assertTrue(BackHandlers.dispatchBack(KeyEvent.ACTION_UP));
        assertEquals(1, runs[0]);

        effect.dispose();
        // The count staying at 1 shows this back key reached no handler.
        BackHandlers.dispatchBack(KeyEvent.ACTION_UP);
        assertEquals(1, runs[0]);
    }
}
