/*
 * Mutable holder for a single long timestamp field, named in milliseconds.
 */
package unnamed;

public final class TimestampedRecord {
    public long timestampMs;
}
