package unnamed;

/**
 * A remembered closable resource: state holds the current resource (or null), and close() closes
 * it.
 */
public final class ResourceHolder {
    public final MutableValue state;

    public ResourceHolder(MutableValue state) {
        this.state = state;
    }

    public final void close() {
        Object resource = this.state.getValue();
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
