// Stands in for Compose's Indication under the obfuscated name ra1: what a component shows for its interactions (ModifierKt.indication composes one that is no IndicationNodeFactory through ComposableLambdaImpl3 kind 10).
package unnamed;

public interface ra1 {
}
