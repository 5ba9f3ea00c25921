package unnamed;

/**
 * The HTTP source of a stream as the player reads it (ResumeDispatch kind 9, its response
 * callback): the headers of the last response it got (content type, length, ranges), or null
 * before the first.
 */
public final class PlayerSource {
    public volatile HeaderList headers;

    public void setHeaders(zm5 response) {
        this.headers = response instanceof HttpResponse2 ? ((HttpResponse2) response).headers : null;
    }
}
