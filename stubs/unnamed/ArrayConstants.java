// Stands in for Media3's Util.EMPTY_BYTE_ARRAY under the name ArrayConstants.
package unnamed;

public final class ArrayConstants {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ArrayConstants() {
    }
}
