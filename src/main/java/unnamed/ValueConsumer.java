/*
 * A raw Consumer subtype that adds no methods of its own.
 */
package unnamed;

import java.util.function.Consumer;

public interface ValueConsumer extends Consumer {}
