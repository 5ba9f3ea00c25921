package unnamed;

/**
 * A search typed on the phone, waiting for the main screen to run it: timestamp is the request's
 * number, which grows with every submitted search.
 */
public final class SearchRequest {
    public final long timestamp;
    public final String query;
    public final boolean includeAdult;

    public SearchRequest(long timestamp, String query, boolean includeAdult) {
        this.timestamp = timestamp;
        this.query = query;
        this.includeAdult = includeAdult;
    }
}
