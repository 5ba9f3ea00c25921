package unnamed;

/**
 * Single-method producer that receives the continuation.
 */
public interface ValueProducer {
    Object produce(ResumableCallback continuation);
}
