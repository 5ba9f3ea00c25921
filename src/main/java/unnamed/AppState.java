package unnamed;

/**
 * The application's startup state as MainActivity's content reads it (CapyApplication.appState):
 * LOADING while the app container is created, then ready with it (ReadyState) or failed.
 */
public interface AppState {
    /** The state while the container is being created: the splash screen stays while it lasts. */
    AppState LOADING = new AppState() {
        @Override
        public String toString() {
            return "Loading";
        }
    };
}
