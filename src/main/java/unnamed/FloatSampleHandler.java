/*
 * Base type for a callback that receives a float sample, a long value and a PaintHolder.
 */
package unnamed;

public abstract class FloatSampleHandler {
    public abstract void consume(float f, long j, PaintHolder paintHolder);
}
