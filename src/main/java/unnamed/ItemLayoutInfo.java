/*
 * Mutable holder that pairs a float scale with a StrokeStyle.
 */
package unnamed;

public final class ItemLayoutInfo {
    public float scale;
    public StrokeStyle transform;
}
