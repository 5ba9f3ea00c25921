// Stands in for Coil's ImageResult: how a request ended, a success (LoadSuccess) or an ErrorResult.
package unnamed;

public sealed interface ImageResult permits ErrorResult, LoadSuccess {
    ImageRequest getRequest();
}
