package unnamed;

/**
 * The node of ViewportElement: it keeps the coordinates of the scrolling container it sits on and
 * hands them to its FlingController, which measures the bounds it brings into view against them.
 */
public final class ViewportNode extends LayoutNode2 implements SizeChangeListener {
    public FlingController scrollState;
    public SampleClock coordinates;

    @Override
    public void onAttached() {
        bind();
    }

    @Override
    public void onSizeChanged(long size) {
        bind();
    }

    @Override
    public void onDetach() {
        FlingController scroll = scrollState;
        // A controller still bound to this node's coordinates loses them and stops its animation.
        if (scroll != null && coordinates != null && scroll.layoutCoordinates == coordinates) {
            scroll.layoutCoordinates = null;
            scroll.reset();
        }
        coordinates = null;
    }

    private void bind() {
        coordinates = coordinator;
        FlingController scroll = scrollState;
        if (scroll != null && coordinates != null && coordinates.isEnabled()) {
            scroll.layoutCoordinates = coordinates;
        }
    }
}
