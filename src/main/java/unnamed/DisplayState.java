/*
 * Mutable holder of two flags, a QuantizationParams and a count, with no logic.
 */
package unnamed;

public final class DisplayState {
    public boolean enabled;
    public boolean visible;
    public QuantizationParams holder;
    public int count;
}
