// Stands in for the suspend lambda of Compose's AndroidUiDispatcher that fetches the main thread's Choreographer (run on Dispatchers.Main).
package unnamed;

import android.view.Choreographer;

public final class ChoreographerFetchTask implements kotlin.jvm.functions.Function2 {
    public final int arity;
    public final int kind;

    public ChoreographerFetchTask(int arity, kotlin.coroutines.Continuation continuation, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    /** The calling thread's Choreographer; never suspends. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return Choreographer.getInstance();
    }
}
