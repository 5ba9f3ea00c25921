package unnamed;

/**
 * The focus registry of one main screen page, under the name the pages' composables take it by (the
 * home page's and the search page's focus scope): their focus groups register in it, and its
 * coroutine context is the page's composition scope.
 */
public final class PageFocusScope extends FocusHandle implements CoroutineScope2 {
    public final kotlinx.coroutines.CoroutineScope scope;

    public PageFocusScope(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public ExecutionContext getCoroutineContext() {
        return CoroutineContext.of(scope.getCoroutineContext());
    }
}
