// Stands in for Media3's Util.EMPTY_BYTE_ARRAY as the MP4 metadata reader names it (AtomConstants.emptyBytes).
package unnamed;

public final class AtomConstants {
    private AtomConstants() {
    }

    public static final byte[] emptyBytes = new byte[0];
}
