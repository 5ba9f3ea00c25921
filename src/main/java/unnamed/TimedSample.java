/*
 * Subclass of CoroutineUtils2 that adds one mutable long field, timeUs, which starts at 0.
 */
package unnamed;

public final class TimedSample extends CoroutineUtils2 {
    public long timeUs;
}
