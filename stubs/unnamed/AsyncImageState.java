// Stands in for Coil's AsyncImageState: what an async image loads (the model, here an ImageRequest), the model equality delegate
// the composition provides, and the image loader that runs it.
package unnamed;

public final class AsyncImageState {
    public final Object model;
    public final Object modelEqualityDelegate;
    public final ImageLoader imageLoader;

    public AsyncImageState(Object model, Object modelEqualityDelegate, ImageLoader imageLoader) {
        this.model = model;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.imageLoader = imageLoader;
    }

    /** Equal states load the same (a painter handed an equal one keeps its load). */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AsyncImageState)) {
            return false;
        }
        AsyncImageState state = (AsyncImageState) other;
        return java.util.Objects.equals(model, state.model) && java.util.Objects.equals(modelEqualityDelegate, state.modelEqualityDelegate)
                && java.util.Objects.equals(imageLoader, state.imageLoader);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(model, modelEqualityDelegate, imageLoader);
    }
}
