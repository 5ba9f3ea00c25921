/*
 * Runnable that, when run, hands a stored (Integer, MediaPeriodId) pair and a callback to the
 * MediaHandler held by host. mode chooses the dispatch method.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public final class DeferredCallback implements Runnable {

	public final int mode;
    public final Host host;

    public final Pair args;

    public final ResultCallback callback;

    public DeferredCallback(Host host, Pair pair, ResultCallback callback, int i) {
        this.mode = i;
        this.host = host;
        this.args = pair;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ResultCallback callback = this.callback;
        Pair args = this.args;
        Host host = this.host;
        // Mode 0 calls dispatchChecked and first requires a non-null period id, throwing
        // NullPointerException otherwise. Any other mode calls dispatch and passes the id
        // unchecked.
        switch (i) {
            case 0:
                ((MediaHandler) host.holder.delegate).dispatchChecked(((Integer) args.first).intValue(), Objects.requireNonNull((MediaPeriodId) args.second), callback);
                return;
            default:
                ((MediaHandler) host.holder.delegate).dispatch(((Integer) args.first).intValue(), (MediaPeriodId) args.second, callback);
                return;
        }
    }
}
