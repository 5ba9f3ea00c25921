// Stands in for Compose's LayoutNode under the obfuscated name u93: the class the UI tree's nodes are (see PlaybackNode).
package unnamed;

public final class u93 extends PlaybackNode {
    public static final o93 d0 = () -> new u93();
}
