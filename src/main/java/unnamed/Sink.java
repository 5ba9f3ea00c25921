package unnamed;

import java.util.function.Consumer;

/**
 * Receives the values a one-argument function forwards to it.
 */
public interface Sink extends Consumer<Object> {
}
