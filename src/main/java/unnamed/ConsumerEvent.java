package unnamed;

/**
 * An event a ConsumerAdapter passes on to its Consumer.
 */
public interface ConsumerEvent {
}
