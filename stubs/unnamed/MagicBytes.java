// Stands in for Media3's NalUnitUtil.NAL_START_CODE as the four-byte prefix a reader serves before its data.
package unnamed;

public final class MagicBytes {
    public static final byte[] prefix = NalUnitConstants.START_CODE;

    private MagicBytes() {
    }
}
