package unnamed;

/**
 * The selection step of a sectioned list (SectionsRenderer kind 2, told the key of an item): handleSelection gives the
 * focus back to the item the registry focused last; where none takes it, applyDefault runs the list's default action.
 */
public final class ActionUtilsKt {
    private ActionUtilsKt() {
    }

    /** Focuses the item state focused last; false when it is not shown. */
    public static boolean handleSelection(PersistentValueState state, TaskScope scope, MutableValueHolder holder, StateValue source,
            FlingController controller, Scheduler scheduler, ContentSource contentSource) {
        return state.requestFocus();
    }

    /** Runs the default action. */
    public static void applyDefault(FlingController controller, TaskScope scope, Scheduler scheduler, Supplier2 action, MutableValueHolder holder) {
        action.invoke();
    }
}
