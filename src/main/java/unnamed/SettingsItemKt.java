package unnamed;

/**
 * Helpers of the settings items.
 */
public final class SettingsItemKt {
    private SettingsItemKt() {
    }

    /**
     * The index of value among the first size entries of the ascending array, or, when it is
     * absent, the complement (~) of the index where it would be inserted.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
    /** verticalScroll(modifier, state, reverseScrolling), under this name (see y10.Q). */
    public static Modifier2 verticalScroll(Modifier2 modifier, aw5 state, boolean reverseScrolling) {
        return aw5.scroll(modifier, state, true, reverseScrolling);
    }

    /** rememberScrollState(), under this name (see y10.O). */
    public static aw5 rememberScrollState(Composer composer) {
        return y10.O(composer);
    }

    /**
     * BasicText with inline content (ScreenContentLambda restarts it); the inline content map is not drawn by the
     * text core, so the text is laid out as BasicText lays it out.
     */
    public static void f(LinkedText text, Modifier2 modifier, aq6 style, Callback onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map inlineContent, bj2 composer, int changed) {
        NoteTextKt.basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer);
    }
}
