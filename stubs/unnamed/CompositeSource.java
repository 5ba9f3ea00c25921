// Stands in for Media3's CompositeMediaSource: a media source built on child sources, told of each child's timeline under the child's id.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CompositeSource extends BaseSource {
    private final HashMap<Object, Object[]> children = new HashMap<>();
    public Handler eventHandler;
    public TransferListener transferListener;

    @Override
    protected void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        this.eventHandler = HandlerFactory.createHandler(null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        for (Object[] child : children.values()) {
            ((BaseSource) child[0]).maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    protected void releaseSourceInternal() {
        for (Object[] child : new ArrayList<>(children.values())) {
            ((BaseSource) child[0]).releaseSource((ResultConsumer) child[1]);
        }
        children.clear();
    }

    /** Prepares a child source; its timelines arrive in onChildSourceInfoRefreshed under id. */
    protected final void prepareChildSource(Object id, BaseSource child) {
        ResultConsumer caller = (source, timeline) -> onChildSourceInfoRefreshed(id, source, timeline);
        // A repeated id silently overwrites the entry and leaves the old child prepared, whereas
        // Media3 throws IllegalArgumentException for an id already in use.
        children.put(id, new Object[] {child, caller});
        child.prepareSource(caller, transferListener);
    }

    protected final void releaseChildSource(Object id) {
        Object[] child = children.remove(id);
        if (child != null) {
            ((BaseSource) child[0]).releaseSource((ResultConsumer) child[1]);
        }
    }

    public abstract void onChildSourceInfoRefreshed(Object id, BaseSource source, Timeline4 timeline);
}
