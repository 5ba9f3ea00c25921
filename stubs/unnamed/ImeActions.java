// Stands in for Compose's ImeAction values and their names (-1 unspecified, 0 none, 1 default, 2 go, 3 search, 4 send, 5 previous, 6 next, 7 done).
package unnamed;

public final class ImeActions {
    private ImeActions() {
    }

    private static final String[] NAMES = {"None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    public static String describe(int action) {
        if (action == -1) {
            return "Unspecified";
        }
        return action >= 0 && action < NAMES.length ? NAMES[action] : "Invalid";
    }
}
