/*
 * Holds one shared PlayerUtils2 instance, created when the interface initializes.
 */
package unnamed;

public interface Constants {
    final public static PlayerUtils2 EMPTY_SPEC = new PlayerUtils2(11);
}
