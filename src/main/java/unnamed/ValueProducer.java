package unnamed;

/**
 * Single-method producer that receives a RetryContinuation.
 */
public interface ValueProducer {
    Object produce(RetryContinuation continuation);
}
