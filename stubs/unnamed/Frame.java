// Stands in for Media3's PsBinarySearchSeeker pack-header reading under the name Frame: the system clock reference (SCR) of an MPEG-PS pack.
package unnamed;

public final class Frame {
    private Frame() {
    }

    /** The 33-bit SCR of the pack header at the buffer's position (which stays), or -9223372036854775807 when absent or malformed. */
    public static long readScr(BitReader buffer) {
        int original = buffer.position;
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] scr = new byte[9];
        buffer.readBytes(scr, 0, scr.length);
        buffer.setPosition(original);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return (((scr[0] & 0x38L) >> 3) << 30) | ((scr[0] & 0x03L) << 28) | ((scr[1] & 0xFFL) << 20)
                | (((scr[2] & 0xF8L) >> 3) << 15) | ((scr[2] & 0x03L) << 13) | ((scr[3] & 0xFFL) << 5)
                | ((scr[4] & 0xF8L) >> 3);
    }
}
