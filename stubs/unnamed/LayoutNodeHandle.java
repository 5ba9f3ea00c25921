// Stands in for Compose's BiasAlignment.Horizontal under the name LayoutNodeHandle: the class the horizontal alignments are (see qz).
package unnamed;

public final class LayoutNodeHandle extends HorizontalAlignment {
    public static final LayoutNodeHandle Start = new LayoutNodeHandle(-1f);
    public static final LayoutNodeHandle CenterHorizontally = new LayoutNodeHandle(0f);
    public static final LayoutNodeHandle End = new LayoutNodeHandle(1f);

    public LayoutNodeHandle(float bias) {
        super(bias);
    }
}
