package unnamed;

/**
 * The node a SurfaceElement makes: it holds at most one disposable, which an update of the element
 * and the node's detach both dispose.
 */
public final class NodeState extends LayoutNode2 {
    public Disposable disposable;

    public final void dispose(Disposable disposable) {
        disposable.dispose();
    }

    @Override
    public void onDetach() {
        Disposable disposable = this.disposable;
        this.disposable = null;
        if (disposable != null) {
            dispose(disposable);
        }
    }
}
