// Stands in for Compose's LayoutCoordinates under the obfuscated name d93 (SampleClock is its fuller name; the coordinators are ones): n is isAttached.
package unnamed;

public interface d93 extends SampleClock {
    /** Whether the layer is still in a shown tree. */
    default boolean n() {
        return isEnabled();
    }
}
