package unnamed;

import java.util.List;

/** One page of a paged sheet (ComposeBlock kind 1, PageViews.pageContent): its title and the entries it lists. */
public final class PageState {
    public final String title;
    public final List entries;

    public PageState(String title, List entries) {
        this.title = title;
        this.entries = entries;
    }
}
