// Stands in for Compose's CompositionLocalConsumerModifierNode: a node that reads composition locals, updated when its
// layout node's locals change (ComposableContentLambda case 17).
package unnamed;

public interface ModifierNodeWrapper {
}
