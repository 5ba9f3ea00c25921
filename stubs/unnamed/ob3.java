// Stands in for Compose's LazyLayoutAnimateItemElement (Modifier.animateItem) under the obfuscated name ob3: the item's
// fade-in and placement specs; the compact core places items at once, so its node keeps the specs only.
package unnamed;

public final class ob3 extends y34 {
    public final Object fadeInSpec;
    public final Object placementSpec;

    public ob3(Object fadeInSpec, Object placementSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
    }

    @Override
    public s34 f() {
        return new Node();
    }

    @Override
    public void h(s34 node) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ob3 && java.util.Objects.equals(((ob3) o).fadeInSpec, fadeInSpec)
                && java.util.Objects.equals(((ob3) o).placementSpec, placementSpec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fadeInSpec, placementSpec);
    }

    static final class Node extends s34 {
    }
}
