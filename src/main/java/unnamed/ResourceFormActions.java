package unnamed;

/** The resource form's focus steps (its closeOptions). */
public final class ResourceFormActions {
    private ResourceFormActions() {
    }

    /** In scope, once the screen has recomposed, focuses the form's item tagged key. */
    public static void requestFocus(g11 scope, qe2 registry, String key) {
        z33.K(scope, null, null, new SuspendActionTask(registry, key, 8), 3);
    }
}
