// Stands in for Compose's remember { mutableIntStateOf(...) } under the merged helper name IntStates.
package unnamed;

public class IntStates {
    protected IntStates() {
    }

    /** A new int state, remembered in the caller's slot (the one it just read, empty). */
    public static MutableInt mutableIntOf(int value, Composer composer) {
        MutableInt state = new MutableInt(value);
        composer.updateValue(state);
        return state;
    }
}
