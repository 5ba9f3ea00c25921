package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements LazyIterable {
    public final int kind;
    public final LazyIterable source;
    public final Callback transform;

    public IterableWrapper(LazyIterable source, Callback transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Kind 0 maps each source element through transform, kind 1 hands this wrapper to
        // ChainIterator, which keeps the elements transform accepts, and any other value keeps the
        // non-null results of transform.
        switch (kind) {
            case 0:
                return new MappingIterator(this.source.iterator(), this.transform);
            case 1:
                return new ChainIterator(this);
            default:
                return new EmptyIterator(this);
        }
    }
}
