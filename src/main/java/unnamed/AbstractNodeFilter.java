/*
 * Adapts the filter contract so that both nodes and entries are judged by one matches check,
 * ignoring the root, and the filter always reports itself enabled.
 */
package unnamed;

public abstract class AbstractNodeFilter extends BaseFilter {
    @Override
    public final boolean accepts(FilterNode root, FilterNode element) {
        return matches(element);
    }

    @Override
    public final boolean acceptsEntry(FilterNode root, FilterEntry elementNode) {
        return matches(elementNode);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * Receives both FilterNode and FilterEntry arguments, so an implementation must handle either
     * kind.
     */
    public abstract boolean matches(FilterElement element);
}
