// Stands in for Media3's NalUnitUtil constants: the Annex B start code put before each NAL unit.
package unnamed;

public final class NalUnitConstants {
    public static final byte[] START_CODE = {0, 0, 0, 1};

    private NalUnitConstants() {
    }
}
