// Stands in for the content block Compose's FlowRow hands its layout (FlowLayout's listOf { content(FlowRowScope) }): it runs
// the row's content in the row scope.
package unnamed;

public final class FlowContentLambda implements SuspendFunction2 {
    private final ComposableLambdaImpl content;

    /** kind is the merged lambda's case of the first commit (3, the flow row's content). */
    public FlowContentLambda(ComposableLambdaImpl content, int kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(RowScopeInstance.instance, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
