// Stands in for Media3's ParsableBitArray: the bit reader whose positions count bits.
package unnamed;

public final class BitArray extends BitReader {
    public BitArray(int limit, byte[] data) {
        super(limit, data);
    }

    /** Moves to a bit position. */
    @Override
    public void setPosition(int bitPosition) {
        this.position = bitPosition / 8;
        this.bitOffset = bitPosition % 8;
    }

    /** The bit position. */
    @Override
    public int getPosition() {
        return position * 8 + bitOffset;
    }
}
