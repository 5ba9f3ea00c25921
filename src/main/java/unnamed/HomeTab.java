/*
 * Declares three tab values: Year, Browse and ContinueWatching, in this order.
 */
package unnamed;

public enum HomeTab {
    Year,
    Browse,
    ContinueWatching
}
