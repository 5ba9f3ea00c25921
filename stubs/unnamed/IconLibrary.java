// Stands in for Compose's Modifier.Companion (the empty modifier) under the name IconLibrary: DefaultModifier.instance is it.
package unnamed;

public interface IconLibrary extends Modifier2 {
    DefaultModifier b = DefaultModifier.instance;
    DefaultModifier INSTANCE = DefaultModifier.instance;
    DefaultModifier instance = DefaultModifier.instance;
    DefaultModifier DEFAULT = DefaultModifier.instance;
    DefaultModifier base = DefaultModifier.instance;
    DefaultModifier defaultLibrary = DefaultModifier.instance;
}
