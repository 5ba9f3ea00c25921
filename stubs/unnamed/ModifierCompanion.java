// Stands in for Compose's Modifier.Companion (the empty modifier) under the name ModifierCompanion: DefaultModifier.instance is it
// (its b and INSTANCE are BaseModifier's).
package unnamed;

public interface ModifierCompanion extends BaseModifier {
}
