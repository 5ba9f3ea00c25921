// Stands in for Compose's CompositionContext under the name ParentContext: the context a sub-composition hangs from.
package unnamed;

public interface ParentContext {
}
