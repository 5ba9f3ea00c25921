// Stands in for Compose's ComposableLambda under the name bs0: a composable lambda of any arity (ComposableLambdaImpl is one).
package unnamed;

public interface bs0 extends SuspendFunction2, TriFunction, ComposableItem {
}
