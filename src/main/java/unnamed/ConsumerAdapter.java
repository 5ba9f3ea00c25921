/*
 * Adapts a java.util.function.Consumer to ValueConsumer.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerAdapter implements ValueConsumer {
    public final Consumer consumer;

    public ConsumerAdapter(final Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(final Object t) {
        // The input must be a ConsumerEvent; getClass forces a NullPointerException on null before
        // the consumer sees it.
        final ConsumerEvent event = (ConsumerEvent) t;
        event.getClass();
        this.consumer.accept(event);
    }
}
