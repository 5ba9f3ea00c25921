// Stands in for Compose's Modifier.focusProperties { canFocus = ... } under the obfuscated name tn0 (X): the lambda says
// whether the element may take focus now.
package unnamed;

public final class tn0 {
    private tn0() {
    }

    public static t34 X(t34 modifier, rh2 canFocus, Composer composer, int changed) {
        return (t34) FocusModifiers.canFocus(modifier, Boolean.TRUE.equals(canFocus.b()));
    }
}
