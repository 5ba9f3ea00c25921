package unnamed;

/** The sort dialogs' rows. */
public final class TextRangeHelper {
    private TextRangeHelper() {
    }

    /**
     * One sort field's row (ComposeLambda4 case 1): the list's sort option item (MixedUtils.SortOptionItem)
     * over the current sort; clicking it hands the new sort to onSort.
     */
    public static void sortRow(SortBy option, SortSettings current, ValueCallback onSort, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        MixedUtils.SortOptionItem(option, current, onSort, (UiModifier) modifier, (UiComposer) composer, changed);
    }
}
