/*
 * Layout node holding a PrefetchState, whose getValue returns a fixed traversal key string.
 */
package unnamed;

public final class TraversablePrefetchNode extends LayoutNode2 implements ValueHolder {

	@Override
    public final Object getValue() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
    
    public PrefetchState prefetchState;
}
