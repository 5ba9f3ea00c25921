// Stands in for Coil's EventListener: told when a request starts and ends its decode stage and how it ends; each method does nothing unless overridden.
package unnamed;

public abstract class ImageLoadListener extends LoadListener {
    public void onStageStart(ImageRequest request, StageHandler handler, RequestOptions options) {
    }

    public void onStageEnd(ImageRequest request, StageHandler handler, RequestOptions options) {
    }

    public void onCancel(ImageRequest request) {
    }

    public void onError(ImageRequest request, ErrorResult result) {
    }

    public void onSuccess(ImageRequest request, LoadSuccess result) {
    }
}
