// Stands in for Compose's Modifier.focusProperties { canFocus = ... } under the obfuscated name tn0 (X): the lambda says
// whether the element may take focus now.
package unnamed;

public final class tn0 {
    private tn0() {
    }

    public static t34 X(t34 modifier, rh2 canFocus, Composer composer, int changed) {
        return (t34) FocusModifiers.canFocus(modifier, Boolean.TRUE.equals(canFocus.b()));
    }

    /** Coil's createFile merged in here: the file of path is to exist in the file system; on4 paths carry no location in this stand-in, so both are only checked. */
    public static void B(Object fileSystem, on4 path) {
        fileSystem.getClass();
        path.getClass();
    }
}
