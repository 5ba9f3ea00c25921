/*
 * Two shared SharedHelpers instances, LEFT and RIGHT, with no further state.
 */
package unnamed;

public final class SingletonPair extends SharedHelpers {
    public static final SingletonPair LEFT = new SingletonPair();
    public static final SingletonPair RIGHT = new SingletonPair();
}
