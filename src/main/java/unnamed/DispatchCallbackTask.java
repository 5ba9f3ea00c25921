/*
 * Runnable that forwards one load-started event to the owner's analytics listener. It unpacks a
 * Pair of an Integer and a MediaId captured at construction and passes them on with the request,
 * the load info and the index.
 */
package unnamed;

import android.util.Pair;

public final class DispatchCallbackTask implements Runnable {
    public final LoadEventDispatcher owner;
    public final Pair pair;
    public final UriRequest state;
    public final MediaLoadInfo callback;
    public final int index;

    public DispatchCallbackTask(LoadEventDispatcher dispatcher, Pair pair, UriRequest uriRequest, MediaLoadInfo loadInfo, int i) {
        this.owner = dispatcher;
        this.pair = pair;
        this.state = uriRequest;
        this.callback = loadInfo;
        this.index = i;
    }

    @Override
    public final void run() {
        // The listener is cast to PlaybackAnalytics when the task runs, so a listener of another
        // type throws ClassCastException at that point.
        PlaybackAnalytics analytics = (PlaybackAnalytics) this.owner.target.listener;
        Pair pair = this.pair;
        analytics.onLoadStarted((Integer) pair.first, (MediaId) pair.second, this.state, this.callback, this.index);
    }
}
