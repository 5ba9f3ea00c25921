/*
 * Suspension frame for PlexLibrarySource.findByExternalIds that holds the set, list, iterator and
 * counters between suspension points. invokeSuspend stores the result and calls back into the
 * owner with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ListTraversalContinuation extends ChainedContinuation2 {
    public Set visited;
    public List items;
    public ApiErrorException cursor;
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int state;
    public final PlexLibrarySource owner;

    public ListTraversalContinuation(PlexLibrarySource plexLibrarySource, ChainedContinuation2 continuationImpl) {
        super(continuationImpl);
        this.owner = plexLibrarySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on state marks a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.findByExternalIds(null, 0, null, this);
    }
}
