/*
 * Callback that receives one pair of long values, a key and its value.
 */
package unnamed;

public interface LongPairConsumer {
    void accept(long key, long value);
}
