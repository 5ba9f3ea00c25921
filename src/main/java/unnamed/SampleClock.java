/*
 * Contract of thirteen operations on long time values and float buffers, several of which take a
 * second SampleClock. No behavior is defined here, so each implementation sets the meaning.
 */
package unnamed;

public interface SampleClock {
    SampleClock getOther();

    long resolveOffset(SampleClock other, long offset);

    long toAbsolute(long relativeTime);

    long resolveLength(SampleClock other, long length);

    FloatRectData createSlice(SampleClock other, boolean enable);

    long toRelative(long absoluteTime);

    long scale(long value);

    void applyGain(float[] buffer);

    void mixInto(SampleClock other, float[] buffer);

    long getPosition();

    boolean isEnabled();

    long shift(long delta);

    long advance(long delta);
}
