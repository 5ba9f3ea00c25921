package unnamed;

/** The search field's focus handling (SuspendActionContinuation's default label). */
public final class SearchFieldHelpers {
    private SearchFieldHelpers() {
    }

    /**
     * The field lost focus while the search was active: the keyboard hides and the field is no
     * longer focused; with nothing typed, the search is no longer active either.
     */
    public static void handleFocusLoss(KeyboardController keyboard, MutableStateValue focused, MutableStateValue query, MutableStateValue active) {
        if (keyboard != null) {
            keyboard.hide();
        }
        focused.setValue(Boolean.FALSE);
        Object text = query.getValue();
        if (text == null || text.toString().isEmpty()) {
            active.setValue(Boolean.FALSE);
        }
    }
}
