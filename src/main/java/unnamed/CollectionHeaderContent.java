package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The collection screen's header content (CollectionContent, in its header pane): the
 * collection's title, its tag line, and its details' tagline and overview (the list's header, a
 * MediaItem), in a column that scrolls (its scroll state overviewScroll). It reads the rest of
 * what it is given as the screen hands it on.
 */
public final class CollectionHeaderContent implements ii2 {
    public final d94 focusedAction;
    public final CoroutineScope2 scope;
    public final m27 overviewScroller;
    public final float scrollStep;
    public final aw5 overviewScroll;
    public final PersistentValueState registry;
    public final ListState list;
    public final d94 actionRequested;
    public final Scheduler listScroll;
    public final MediaItem header;
    public final boolean unavailable;
    public final String title;
    public final String tag;

    public CollectionHeaderContent(d94 focusedAction, CoroutineScope2 scope, m27 overviewScroller, float scrollStep, aw5 overviewScroll,
            PersistentValueState registry, ListState list, d94 actionRequested, Scheduler listScroll, MediaItem header, boolean unavailable,
            String title, String tag) {
        this.focusedAction = focusedAction;
        this.scope = scope;
        this.overviewScroller = overviewScroller;
        this.scrollStep = scrollStep;
        this.overviewScroll = overviewScroll;
        this.registry = registry;
        this.list = list;
        this.actionRequested = actionRequested;
        this.listScroll = listScroll;
        this.header = header;
        this.unavailable = unavailable;
        this.title = title;
        this.tag = tag;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            MediaItem details = header != null ? header : list.header;
            String shownTitle = title != null ? title : details != null && details.title != null ? details.title : "";
            String tagline = details != null ? details.tagline : null;
            String overview = details != null ? details.description : null;
            z37 typography = (z37) composer.l(a47.a);
            MediaUiUtils2.ScrollableContainer(g86.c(q34.b, 1.0F), overviewScroll, (Function3) (columnScope, inner, innerChanged) -> {
                bj2 c = (bj2) inner;
                cp6.b(shownTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.g, c, 0, 0, 65534);
                // The tag line (the screen's, else nothing) and the details' tagline and overview, each only when there is one.
                String[] lines = {tag, tagline, overview};
                for (int i = 0; i < lines.length; i++) {
                    c.d0(-1479000000 + i);
                    if (lines[i] != null && !lines[i].isEmpty()) {
                        cp6.b(lines[i], null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, typography.k, c, 0, 0, 65534);
                    }
                    c.s(false);
                }
                return o57.a;
            }, composer, 0, 0);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
