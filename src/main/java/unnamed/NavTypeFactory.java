package unnamed;

/**
 * The navigation argument types of the graph's routes (SuspendActionContinuation label 2): kind 1
 * the detail route's FetchPolicy, 2 and 4 a ContentItem, 3 and 5 a list of ContentItem (episodes
 * and player routes). A value goes into a route as its string and comes back from it.
 */
public final class NavTypeFactory {
    public final boolean isNullable;
    public final int kind;

    public NavTypeFactory(boolean isNullable, int kind) {
        this.isNullable = isNullable;
        this.kind = kind;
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
                return "List<ContentItem>";
            default:
                return "ContentItem";
        }
    }
}
