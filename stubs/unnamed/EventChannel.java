// Stands in for kotlinx.coroutines.channels.Channel under the app's renamed name EventChannel: the served BufferedChannel (or its
// conflated kind), made as Channel(capacity, onBufferOverflow) makes it; trySend, signal (close) and cancelWith are the app's names.
package unnamed;

public interface EventChannel {

    /** A channel as kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) makes one. */
    static EventChannel create(int capacity, Object onBufferOverflow, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        kotlinx.coroutines.channels.BufferOverflow overflow = onBufferOverflow == null
                ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : BufferOverflow.real(onBufferOverflow);
        boolean suspend = overflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        switch (capacity) {
            case kotlinx.coroutines.channels.Channel.RENDEZVOUS:
                return suspend ? new Buffered(0, onUndeliveredElement) : new Conflated(1, overflow, onUndeliveredElement);
            case kotlinx.coroutines.channels.Channel.CONFLATED:
                return new Conflated(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            case kotlinx.coroutines.channels.Channel.UNLIMITED:
                return new Buffered(Integer.MAX_VALUE, onUndeliveredElement);
            case kotlinx.coroutines.channels.Channel.BUFFERED:
                return suspend ? new Buffered(64, onUndeliveredElement) : new Conflated(1, overflow, onUndeliveredElement);
            default:
                return suspend ? new Buffered(capacity, onUndeliveredElement) : new Conflated(capacity, overflow, onUndeliveredElement);
        }
    }

    /** Sends element if that needs no waiting; false when the channel is full or closed. */
    default boolean trySend(Object element) {
        try {
            return ((kotlinx.coroutines.channels.SendChannel) this).offer(element);
        } catch (Throwable closed) {
            return false;
        }
    }

    /** Closes the channel for sending, with cause if one is given. */
    default boolean signal(Throwable cause) {
        return ((kotlinx.coroutines.channels.SendChannel) this).close(cause);
    }

    /** Cancels the channel: what is buffered is dropped and receivers get cause. */
    default void cancelWith(java.util.concurrent.CancellationException cause, boolean unused) {
        ((kotlinx.coroutines.channels.ReceiveChannel) this).cancel(cause);
    }

    final class Buffered extends kotlinx.coroutines.channels.BufferedChannel implements AnyChannel {
        Buffered(int capacity, kotlin.jvm.functions.Function1 onUndeliveredElement) {
            super(capacity, onUndeliveredElement);
        }
    }

    final class Conflated extends kotlinx.coroutines.channels.ConflatedBufferedChannel implements AnyChannel {
        Conflated(int capacity, kotlinx.coroutines.channels.BufferOverflow overflow, kotlin.jvm.functions.Function1 onUndeliveredElement) {
            super(capacity, overflow, onUndeliveredElement);
        }
    }
}
