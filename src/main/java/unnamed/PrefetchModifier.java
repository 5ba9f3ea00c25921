package unnamed;

/**
 * The modifier of a lazy layout that carries its prefetch state (Compose's TraversablePrefetchStateModifierElement;
 * ComposeScreenLambda case 6): its node is found by PrefetchState.KEY from the lazy layouts nested inside.
 */
public final class PrefetchModifier extends y34 {
    public final PrefetchHolder prefetch;

    public PrefetchModifier(PrefetchHolder prefetch) {
        this.prefetch = prefetch;
    }

    /** The node that holds the prefetch state under its traverse key. */
    public static final class PrefetchNode extends LayoutNode2 {
        public PrefetchHolder prefetch;

        public PrefetchKey traverseKey() {
            return PrefetchState.KEY;
        }
    }

    @Override
    public s34 f() {
        PrefetchNode node = new PrefetchNode();
        node.prefetch = prefetch;
        return node;
    }

    @Override
    public void h(s34 node) {
        ((PrefetchNode) node).prefetch = prefetch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefetchModifier && ((PrefetchModifier) other).prefetch == prefetch;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(prefetch);
    }
}
