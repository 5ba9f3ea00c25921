/*
 * Holds one UiUtils.SearchResultsSection call's arguments so the composer can rerun it. invoke
 * hands the composer and the stored values back in their original order, with the change mask
 * updated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of UiUtils.SearchResultsSection: reruns it with the captured arguments.
 */
public final class SearchResultsUpdater implements Function2 {
    public final SearchGroup searchGroup;
    public final String query;
    public final boolean people;
    public final int index;
    public final MediaServerResource server;
    public final String icon;
    public final BiCallback onItemClick;
    public final Callback onItemFocus;
    public final Callback onMore;
    /**
     * Change mask of the captured call, reused with bit 0 set on every rerun.
     */
    public final int changed;

    public SearchResultsUpdater(SearchGroup searchGroup, String query, boolean people, int index, MediaServerResource server, String icon, BiCallback onItemClick, Callback onItemFocus, Callback onMore, int changed) {
        this.searchGroup = searchGroup;
        this.query = query;
        this.people = people;
        this.index = index;
        this.server = server;
        this.icon = icon;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.onMore = onMore;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // query and icon are both String, and onItemFocus and onMore are both Callback, so a
        // swapped pair here would still compile.
        UiUtils.SearchResultsSection(searchGroup, query, people, index, server, icon, onItemClick, onItemFocus, onMore, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
