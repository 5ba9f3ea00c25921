package unnamed;

/** The sort dialogs' rows. */
public final class TextRangeHelper {
    private TextRangeHelper() {
    }

    /**
     * One sort field's row (ComposeLambda4 case 1): the field, marked when it is the current sort's
     * field, with modifier; clicking it hands the field to onSort.
     */
    public static void sortRow(SortBy option, SortSettings current, ValueCallback onSort, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        boolean selected = current != null && current.sortBy == option;
        String label = selected ? "\u2713 " + option.name() : option.name();
        ActionButton.show(label, () -> onSort.invoke(option), modifier, true, selected, null, null, composer, 0, 0);
    }
}
