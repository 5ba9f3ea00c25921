/*
 * Registers a PredictiveBackHandler with a NavigationHolder and sends back-key releases through
 * BackHandlers.dispatchBack, counting how often the handler's progressHandler runs. The scope uses
 * the unconfined dispatcher, so the handler's work runs before dispatchBack returns and the count
 * can be read right after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;

/** The back key reaches a predictive BackHandler (UiUtils.BackHandler's) registered through its NavigationHolder. */
public class PredictiveBackTest {
    @Test
    public void backKeyRunsTheRegisteredHandlerUntilItIsRemoved() {
        ExecutionContext context = CoroutineContext.of(kotlinx.coroutines.Dispatchers.getUnconfined());
        CoroutineScope scope = () -> context;
        PredictiveBackHandler handler = new PredictiveBackHandler(scope, new BackHandlerInfo(7L, "screen"));
        // A one-element array lets the lambda change the count.
        int[] runs = {0};
        handler.progressHandler = (progress, continuation) -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        };
        handler.setEnabled(true);
        NavigationHolder holder = new NavigationHolder(null, null);
        holder.register(handler);

        assertTrue(BackHandlers.dispatchBack(KeyEvent.ACTION_UP));
        assertEquals(1, runs[0]);

        // While disabled the handler is skipped, so the count stays at 1.
        handler.setEnabled(false);
        BackHandlers.dispatchBack(KeyEvent.ACTION_UP);
        assertEquals(1, runs[0]);

        handler.setEnabled(true);
        // Enabled but unregistered, it no longer receives the key either.
        holder.unregister(handler);
        BackHandlers.dispatchBack(KeyEvent.ACTION_UP);
        assertEquals(1, runs[0]);
    }
}
