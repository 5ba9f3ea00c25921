/*
 * Links a delegate parser to this node while attached and clears that link on detach, and resolves
 * a rectangle value from a value store for bounds and size queries. resolve keeps the last
 * non-null result in cachedValue, and measureSize reads its packed size through the same path. The
 * renderer is read from a derived state built at construction.
 */
package unnamed;

public final class AttachableNode extends DelegatingNode implements BoundsProvider, RendererProvider {

    public ActiveJob semanticsState;
    public MediaContentParser delegateNode;
    public RequestRunner densityProvider;
    public SizeSource sizeProvider;
    public ValueStore valueStore;
    public final DerivedSnapshotState renderer = ComposeHelpers2.createDispatcher(
            new RendererFactory(24, this));
    // Last resolved value, returned while detached or when nothing new is resolved.
    public FloatRectData cachedValue = FloatRectData.EMPTY;

    public AttachableNode(MediaContentParser delegate, RequestRunner density, SizeSource size, ValueStore store) {
        this.delegateNode = delegate;
        this.densityProvider = density;
        this.sizeProvider = size;
        this.valueStore = store;
    }

    @Override
    public final void onAttach() {
        MediaContentParser delegate = this.delegateNode;
        delegate.attachState = AttachState.Attached;
        // The delegate holds a back-reference to this node only between onAttach and onDetach;
        // onDetach sets it back to null.
        delegate.node = this;
    }

    @Override
    public final void onDetach() {
        MediaContentParser delegate = this.delegateNode;
        delegate.attachState = AttachState.Detached;
        delegate.node = null;
    }

    @Override
    public final TextContextMenuData getRenderer() {
        return (TextContextMenuData) this.renderer.getValue();
    }

    @Override
    public final long measureSize(SampleClock density) {
        return resolve(density).packedSize();
    }

    @Override
    public final FloatRectData resolve(SampleClock density) {
        if (!this.attached) {
            return cachedValue;
        }
        FloatRectData resolved = (FloatRectData) this.valueStore.compute(density);
        // A null from the store leaves the cache as it was, so the previous value is returned
        // again.
        if (resolved == null) {
            return cachedValue;
        }
        this.cachedValue = resolved;
        return resolved;
    }
}
