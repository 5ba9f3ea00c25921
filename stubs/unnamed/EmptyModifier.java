// Stands in for Compose's Modifier.Companion (the empty modifier) under the name EmptyModifier: DefaultModifier.instance is it.
package unnamed;

public interface EmptyModifier extends Modifier2 {
    DefaultModifier b = DefaultModifier.instance;
    DefaultModifier INSTANCE = DefaultModifier.instance;
    DefaultModifier instance = DefaultModifier.instance;
}
