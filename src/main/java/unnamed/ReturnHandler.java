package unnamed;

/**
 * Owner of the suspend call that ReturnContinuation resumes; handle takes the continuation last.
 */
public interface ReturnHandler {
    Object handle(Object value, oz0 continuation);
}
