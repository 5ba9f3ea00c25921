// Stands in for Coil's SuccessResult: the image a request loaded, where it came from (source); LoadedResult is the class made.
package unnamed;

public abstract sealed class LoadSuccess implements ImageResult permits LoadedResult {
    public final DecodedImage image;
    public final ImageRequest request;
    public final ImageDataSource source;
    public final boolean isSampled;

    LoadSuccess(DecodedImage image, ImageRequest request, ImageDataSource source, boolean isSampled) {
        this.image = image;
        this.request = request;
        this.source = source;
        this.isSampled = isSampled;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.source + ")";
    }
}
