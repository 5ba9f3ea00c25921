package unnamed;

/** Hands a screen's actions to its handler (AppSuspendTask mode 4 dispatches DismissAction). */
public interface RequestDispatcher {
    void handle(Object action);

    static void dispatch(RequestDispatcher dispatcher, Object action) {
        dispatcher.handle(action);
    }
}
