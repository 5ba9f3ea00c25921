// Stands in for Compose's mutableIntStateOf under the merged helper name IntStates.
package unnamed;

public class IntStates {
    protected IntStates() {
    }

    /** A new int state for the caller to remember. */
    public static MutableInt mutableIntOf(int value, Composer composer) {
        return new MutableInt(value);
    }
}
