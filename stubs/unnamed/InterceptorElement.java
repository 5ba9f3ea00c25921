// Stands in for kotlin's ContinuationInterceptor as the app's own contexts carry it: the element under InterceptorKey,
// kept outermost when contexts are joined.
package unnamed;

public interface InterceptorElement extends ContextElement {
}
