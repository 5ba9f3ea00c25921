package unnamed;

/**
 * Holds the value that a loading step produced, for ResultValueExtractor to hand on.
 */
public final class ResultWrapper {
    private final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
