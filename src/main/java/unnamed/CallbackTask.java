/*
 * Exposes fixed connection values and, on close, hands the player's source to the error callback.
 * The getters return constructor values unchanged: getBytesSent gives index, getStatus gives
 * total, getHeaders gives the map and getSettingsHandler gives the result callback. close reaches
 * the player holder through the layout node's root pipeline.
 */
package unnamed;

import java.util.Map;

public final class CallbackTask implements ConnectionState2 {
    public final int index;
    public final int total;
    public final Map headers;
    public final Callback onResult;
    public final LayoutState session;
    public final LayoutNode controller;
    public final Callback onError;

    public CallbackTask(int i, int i2, Map map, Callback callback, LayoutState layoutState, LayoutNode layoutNode, Callback callback2) {
        this.index = i;
        this.total = i2;
        this.headers = map;
        this.onResult = callback;
        this.session = layoutState;
        this.controller = layoutNode;
        this.onError = callback2;
    }

    @Override // unnamed.ConnectionState2
    public final void close() {
        PlaybackNode playbackNode = controller.root;
        // While the session is pending, a pending selection's source takes precedence. With no
        // pending selection, or when the session is not pending, the holder's current source is
        // passed. Each close makes exactly one callback call.
        boolean pending = session.isPending();
        Callback callback = this.onError;
        if (pending) {
            TrackSelection trackSelection = ((PlayerHolder) playbackNode.pipeline.holder).pendingSource;
            if (trackSelection != null) {
                callback.invoke(trackSelection.source);
                return;
            }
        }
        callback.invoke(((PlayerHolder) playbackNode.pipeline.holder).source);
    }

    @Override // unnamed.ConnectionState2
    public final int getBytesSent() {
        return this.index;
    }

    @Override // unnamed.ConnectionState2
    public final Map getHeaders() {
        return this.headers;
    }

    @Override // unnamed.ConnectionState2
    public final Callback getSettingsHandler() {
        return this.onResult;
    }

    @Override // unnamed.ConnectionState2
    public final int getStatus() {
        return this.total;
    }
}
