/*
 * Contract that turns an interval, a time in milliseconds and a layout direction into a long.
 */
package unnamed;

public interface TimeResolver {
    long resolve(long intervalMillis, long timeMs, LayoutDirection direction);
}
