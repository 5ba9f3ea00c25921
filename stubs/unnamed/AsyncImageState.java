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
}
