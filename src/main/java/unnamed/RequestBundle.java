/*
 * An immutable holder that groups a request source with its configuration and response info, so
 * the three travel together as one value.
 */
package unnamed;

public final class RequestBundle {
    public final BaseSource request;
    public final RequestConfig config;
    public final ResponseInfo response;

    public RequestBundle(BaseSource request, RequestConfig config, ResponseInfo response) {
        this.request = request;
        this.config = config;
        this.response = response;
    }
}
