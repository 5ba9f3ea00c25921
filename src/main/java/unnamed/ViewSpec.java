package unnamed;

/**
 * What a progress indicator view is built from: tag is the value its ViewTag carries.
 */
public final class ViewSpec {
    public final Object tag;

    public ViewSpec(Object tag) {
        this.tag = tag;
    }
}
