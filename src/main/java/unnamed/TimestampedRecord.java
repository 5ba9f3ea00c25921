package unnamed;

/**
 * Adds only a millisecond timestamp to the base class.
 */
public final class TimestampedRecord extends CoroutineHelper {
    public long timestampMs;
}
