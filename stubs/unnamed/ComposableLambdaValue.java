// Stands in for Compose's ComposableLambda under the name ComposableLambdaValue (ComposableLambdaImpl is one; see ComposableContent).
package unnamed;

public interface ComposableLambdaValue extends ComposableContent {
}
