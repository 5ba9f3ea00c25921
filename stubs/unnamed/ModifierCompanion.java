// Stands in for Compose's Modifier.Companion (the empty modifier) under the name ModifierCompanion: DefaultModifier.instance is it.
package unnamed;

public interface ModifierCompanion extends Modifier2 {
    DefaultModifier b = DefaultModifier.instance;
    DefaultModifier INSTANCE = DefaultModifier.instance;
}
