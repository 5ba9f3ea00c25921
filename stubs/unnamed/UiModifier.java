// Stands in for Compose's Modifier under the name UiModifier (every modifier is a Modifier2).
package unnamed;

public interface UiModifier extends androidx.compose.ui.Modifier {
    default UiModifier then(UiModifier other) {
        return ((Modifier2) this).then((Modifier2) other);
    }
}
