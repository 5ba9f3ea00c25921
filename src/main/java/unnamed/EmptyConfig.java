/*
 * Provides one shared EmptyConfig instance; the class adds nothing to SharedHelpers.
 */
package unnamed;

public final class EmptyConfig extends SharedHelpers {
    public static final EmptyConfig INSTANCE = new EmptyConfig();
}
