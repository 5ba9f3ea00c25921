package unnamed;

import android.os.Bundle;

/**
 * The navigation argument types of the graph's routes (SuspendActionContinuation label 2): kind 1
 * the detail route's FetchPolicy, 2 and 4 an item (MediaIdentity), 3 and 5 a list of them (episodes
 * and player routes). A value goes into a route as its string and comes back from it.
 */
public final class NavTypeFactory extends NavArgType {
    public final boolean isNullable;
    public final int kind;

    public NavTypeFactory(boolean isNullable, int kind) {
        this.isNullable = isNullable;
        this.kind = kind;
    }

    /** Route arguments taken from a route string come back as the string the route holds. */
    @Override
    public Object read(String key, Bundle bundle) {
        return bundle.get(key);
    }

    public boolean isList() {
        return kind == 3 || kind == 5;
    }

    public String getName() {
        switch (kind) {
            case 1:
                return "FetchPolicy";
            case 3:
            case 5:
                return "List<MediaIdentity>";
            default:
                return "MediaIdentity";
        }
    }
}
