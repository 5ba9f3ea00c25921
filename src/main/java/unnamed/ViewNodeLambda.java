/*
 * Produces one of two results when invoked, chosen by the constructor that built it. Kind 0 builds
 * a LayoutNodeBuilder from a Context, Callback, NodeSource, NodeSpec, int and View, and returns
 * its layout node. Kind 1, handled by the default branch, decides whether a paged list should load
 * its next page. For kind 1, the three MutableValueHolder fields supply the list state, the
 * display mode and an enabled flag. The result is then either null or a pair of the list's query
 * with the current item count and cursor.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.ListIterator;

public final class ViewNodeLambda implements Supplier2 {
    /**
     * Set by the constructors to 0 or 1; since the switch has no case 1, kind 1 runs the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * For kind 1 it scales the distance from the end of the list at which loading starts, and for
     * kind 0 it is passed to LayoutNodeBuilder.
     */
    public final int limit;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * first to fifth hold different types per kind, so each branch casts them back to what its
     * constructor stored.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            default: {
                final Pair2<FetchPolicy, Pair2<Integer, Defaults4>> pair;
                final Scheduler scheduler = (Scheduler)this.first;
                final LoadState loadState = (LoadState)this.second;
                final int limit = this.limit;
                final MutableValueHolder listHolder = (MutableValueHolder)this.third;
                final MutableValueHolder modeHolder = (MutableValueHolder)this.fourth;
                final MutableValueHolder enabledHolder = (MutableValueHolder)this.fifth;
                final RatingCache pageCache = PagedListUi.pageCache;
                final ListState listState = (ListState)listHolder.getValue();
                Integer index;
                // Last visible entry whose key still matches the item at its (1-based) position
                if (modeHolder.getValue() == DisplayMode2.INFORMATION) {
                    // The INFORMATION mode reads visible items from the Scheduler, and any other
                    // mode reads them from the LoadState. The two scans are otherwise identical
                    // and walk from the last visible entry backwards.
                    final List visibleItems = scheduler.state().visibleItems;
                    final ListIterator iterator = visibleItems.listIterator(visibleItems.size());
                    VisibleItem match = null;
                    while (iterator.hasPrevious()) {
                        final VisibleItem candidate = (VisibleItem)iterator.previous();
                        final int position = candidate.position - 1;
                        if (position >= 0 && position < listState.items.size()
                                && candidate.key.equals(AppUtils2.keyOf(((ListItem)listState.items.get(position)).getItem()))) {
                            match = candidate;
                            break;
                        }
                    }
                    // index is 0-based because positions are 1-based; it stays null if no visible
                    // entry matches.
                    index = match != null ? Integer.valueOf(match.position - 1) : null;
                }
                else {
                    final List visibleItems = loadState.state().visibleItems;
                    final ListIterator iterator = visibleItems.listIterator(visibleItems.size());
                    VisibleEntry match = null;
                    while (iterator.hasPrevious()) {
                        final VisibleEntry candidate = (VisibleEntry)iterator.previous();
                        final int position = candidate.position - 1;
                        if (position >= 0 && position < listState.items.size()
                                && candidate.key.equals(AppUtils2.keyOf(((ListItem)listState.items.get(position)).getItem()))) {
                            match = candidate;
                            break;
                        }
                    }
                    index = match != null ? Integer.valueOf(match.position - 1) : null;
                }
                // The scan above always runs, and only then are the guards checked in order; any
                // one of them makes the result null.
                if (!((Boolean)enabledHolder.getValue()).booleanValue()) {
                    return null;
                }
                if (listState.autoPagingPaused) {
                    return null;
                }
                if (index == null) {
                    return null;
                }
                // A load is requested only near the end of the list. With 50 items and limit 10,
                // the threshold is 50 - 20 = 30, so index 29 returns null while index 30
                // continues.
                if (index < listState.items.size() - 2 * limit) {
                    return null;
                }
                // A null cursor is taken as no further page, so nothing is requested.
                final Defaults4 cursor = listState.cursor;
                if (cursor == null) {
                    return null;
                }
                // Any current error, next-page error, or ongoing load, refresh or load-more blocks
                // a new request, which prevents duplicate page loads.
                if (listState.error != null) {
                    return null;
                }
                if (listState.nextError != null) {
                    return null;
                }
                if (listState.loading) {
                    return null;
                }
                if (listState.refreshing) {
                    return null;
                }
                if (listState.loadingMore) {
                    return null;
                }
                // The item count goes into the result along with the cursor, so a caller can tell
                // which list length the request was made for.
                pair = new Pair2<FetchPolicy, Pair2<Integer, Defaults4>>(listState.query, new Pair2<Integer, Defaults4>(listState.items.size(), cursor));
                return pair;
            }
            case 0: {
                // The constructor takes a NodeSource and a View, the same types that the kind-0
                // constructor stores in third and fifth.
                return new LayoutNodeBuilder((Context)this.first, (Callback)this.second, (NodeSource)this.third, (NodeSpec)this.fourth, this.limit, (View)this.fifth).getLayoutNode();
            }
        }
    }

    /**
     * Stores the six layout-node inputs; kind 0 reads them back in the same order.
     */
    public ViewNodeLambda(final Context first, final Callback second, final NodeSource third, final NodeSpec fourth, final int limit, final View fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.limit = limit;
        this.fifth = fifth;
    }

    /**
     * Stores the paging inputs. third must hold a ListState, fourth a display mode, and fifth a
     * Boolean, because the default branch casts their values to these types.
     */
    public ViewNodeLambda(final Scheduler first, final LoadState second, final int limit, final MutableValueHolder third, final MutableValueHolder fourth, final MutableValueHolder fifth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.limit = limit;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
