// Stands in for Compose's ComposedModifier: a modifier element made in composition by its factory (modifier, composer, changed flags) when the modifier is materialized.
package unnamed;

import kotlin.jvm.functions.Function3;

public class ComposedModifier implements ComposableElement {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
