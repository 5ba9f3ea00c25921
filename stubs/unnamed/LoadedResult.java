// Stands in for Coil's SuccessResult, the class made (see LoadSuccess).
package unnamed;

public final class LoadedResult extends LoadSuccess {
    public LoadedResult(DecodedImage image, ImageRequest request, ImageDataSource source, boolean isSampled) {
        super(image, request, source, isSampled);
    }
}
