// Stands in for Compose's Modifier under the name Modifier (every modifier is a Modifier2).
package unnamed;

public interface Modifier extends androidx.compose.ui.Modifier {
    default Modifier then(Modifier other) {
        return ((Modifier2) this).then((Modifier2) other);
    }
}
