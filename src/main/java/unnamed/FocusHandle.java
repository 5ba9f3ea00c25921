package unnamed;

/**
 * A focus registry remembered by a screen (rememberFocus), under the name the screens give it (see
 * FocusRegistry).
 */
public class FocusHandle extends FocusRegistry {
    /** Focuses the item focused last; false when it is not shown. */
    public static boolean request(FocusHandle handle) {
        return handle.requestFocus();
    }
}
