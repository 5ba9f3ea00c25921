// Stands in for Compose's Modifier.Companion (the empty modifier) under the name BaseModifier: DefaultModifier.instance is it.
package unnamed;

public interface BaseModifier extends Modifier2 {
    DefaultModifier b = DefaultModifier.instance;
    DefaultModifier INSTANCE = DefaultModifier.instance;
    DefaultModifier instance = DefaultModifier.instance;
}
