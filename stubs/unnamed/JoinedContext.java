// Stands in for kotlin's CombinedContext (an element on the context left of it) under the app's name JoinedContext, in the
// argument order its callers give (element first): the served combination of the two.
package unnamed;

public final class JoinedContext extends ContextView {
    public final kotlin.coroutines.CoroutineContext.Element element;
    public final kotlin.coroutines.CoroutineContext left;

    public JoinedContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext left) {
        super(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(left, element));
        this.element = element;
        this.left = left;
    }
}
