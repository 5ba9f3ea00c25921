// Stands in for Compose's LayoutCoordinates under the obfuscated name o73 (see SampleClock): k the size, K a point of another layer here.
package unnamed;

public interface o73 extends SampleClock {
    /** The size, width in the high 32 bits. */
    default long k() {
        return getPosition();
    }

    /** relativeToSource, a point in source's coordinates, in these coordinates. */
    default long K(o73 source, long relativeToSource) {
        return resolveOffset(source, relativeToSource);
    }
}
