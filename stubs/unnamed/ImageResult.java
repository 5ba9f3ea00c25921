// Stands in for Coil's ImageResult: how a request ended, a success (LoadSuccess) or an ErrorResult.
package unnamed;

public interface ImageResult {
    ImageRequest getRequest();
}
