package unnamed;

/** The home screen's lazy rows (see LazyListLayout): its items declared by content, scrolled by state or one it keeps. */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscroll, content) as the detail page calls it.
     */
    public static void lazyColumn(Modifier2 modifier, pd3 state, EdgeInsets padding, SpacedAlignedArrangement arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback content, Composer composer, int changed, int defaults) {
        pd3 listState = state != null ? state : SchedulerFactory.rememberState(0, composer, 3);
        EdgeInsets p = padding != null ? padding : new EdgeInsets(0f, 0f, 0f, 0f);
        LazyListLayout.LazyList(modifier, listState, p.start, p.top, p.end, p.bottom, false, true,
                arrangement != null ? arrangement.spacing : 0f, alignment, content, composer);
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
     * overscroll, content); a null state is one remembered here.
     */
    public static void lazyRow(Modifier2 modifier, pd3 state, EdgeInsets padding, SpacedAlignedArrangement arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Callback content, Composer composer, int changed, int defaults) {
        pd3 listState = state != null ? state : SchedulerFactory.rememberState(0, composer, 3);
        EdgeInsets p = padding != null ? padding : new EdgeInsets(0f, 0f, 0f, 0f);
        LazyListLayout.LazyList(modifier, listState, p.start, p.top, p.end, p.bottom, false, false,
                arrangement != null ? arrangement.spacing : 0f, alignment, content, composer);
    }
}
