// Stands in for Compose's Modifier under the obfuscated name t34 (every modifier is a Modifier2).
package unnamed;

public interface t34 extends androidx.compose.ui.Modifier {
    /** then. */
    default t34 d(t34 other) {
        return ((Modifier2) this).then((Modifier2) other);
    }
}
