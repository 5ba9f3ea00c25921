// Stands in for Compose's materializeModifier (ComposedModifier.kt) under the merged helper name ModifierMaterializer: the modifier with its composed elements made in the composition (see Delay).
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Delay.materialize(composer, modifier);
    }

    public static Modifier2 applyModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Delay.materialize(composer, modifier);
    }

    public static Modifier2 O(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return Delay.materialize(composer, modifier);
    }
}
