package unnamed;

/** The action that dismisses what a RequestDispatcher shows. */
public final class DismissAction {
    public static final DismissAction INSTANCE = new DismissAction();
}
