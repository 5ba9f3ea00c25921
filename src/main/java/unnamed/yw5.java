package unnamed;

/**
 * The search page's content under its header (SearchScreen, in a box that fills the rest of the page): the query
 * field, the open side section and the results (or the history while nothing is searched). The page that shows the
 * header provides its body through SearchPageLocals.BODY (SearchContentLambda, which holds the result callbacks and
 * the states the header does not pass down); the captured values are the header's, kept for that body's reads.
 */
public final class yw5 implements ii2 {
    public final float fieldWidth;
    public final d94 dismissed;
    public final boolean sectionOpen;
    public final qe2 focus;
    public final d94 queryText;
    public final nd6 focused;
    public final ContentViewModel viewModel;
    public final s17 header;
    public final SearchState shown;
    public final th2 onCloseSection;
    public final String searchLabel;
    public final aq6 labelStyle;

    public yw5(float fieldWidth, d94 dismissed, boolean sectionOpen, qe2 focus, d94 queryText, nd6 focused,
            ContentViewModel viewModel, s17 header, SearchState shown, th2 onCloseSection, String searchLabel, aq6 labelStyle) {
        this.fieldWidth = fieldWidth;
        this.dismissed = dismissed;
        this.sectionOpen = sectionOpen;
        this.focus = focus;
        this.queryText = queryText;
        this.focused = focused;
        this.viewModel = viewModel;
        this.header = header;
        this.shown = shown;
        this.onCloseSection = onCloseSection;
        this.searchLabel = searchLabel;
        this.labelStyle = labelStyle;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Never skipped: the body reads the page's states, which change without this lambda's captures changing.
        SearchContentLambda body = (SearchContentLambda) c.consume(SearchPageLocals.BODY);
        c.startReplaceGroup(body == null ? 1411870201 : 1411870202);
        if (body != null) {
            body.content(this, c);
        }
        c.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
