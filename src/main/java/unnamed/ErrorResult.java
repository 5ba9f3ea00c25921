/*
 * Image-loading failure result holding an optional image, the request and the throwable, with
 * value equality over all three.
 */
package unnamed;

public final class ErrorResult implements ImageResult {
    public final ResultImage image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(ResultImage image, ImageRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final ImageRequest getRequest() {
        return request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) other;
                // Throwable does not override equals, so exceptions compare by identity; two
                // results with separately created but identical exceptions are unequal.
                if (Intrinsics.areEqual(image, errorResult.image) && Intrinsics.areEqual(request, errorResult.request)
                        && throwable.equals(errorResult.throwable)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ResultImage image = this.image;
        // A null image hashes as 0, while request and throwable are dereferenced and must be
        // non-null. Example: a null image gives request hash times 31 plus the throwable hash.
        int i = (image == null ? 0 : image.hashCode()) * 31;
        int i1 = (request.hashCode() + i) * 31;
        return throwable.hashCode() + i1;
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + image + ", request=" + request + ", throwable=" + throwable + ")";
    }
}
