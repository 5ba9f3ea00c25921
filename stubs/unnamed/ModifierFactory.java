// Stands in for Compose's ComposedModifierKt.materialize under the name ModifierFactory (see ModifierMaterializer).
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static Modifier2 materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
