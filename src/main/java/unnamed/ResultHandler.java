package unnamed;

/**
 * Receives a result as it arrives.
 */
public interface ResultHandler {
    void onResult(Object result);
}
