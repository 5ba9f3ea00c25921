// Stands in for Compose's materializeModifier under the name ModifierMaterializer (see Delay): composed modifiers made into their elements in the composition.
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
