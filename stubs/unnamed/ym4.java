// Stands in for Media3's ParsableByteArray under its shortened member names; the reading is BitReader's.
package unnamed;

public final class ym4 extends BitReader {
    public ym4() {
    }

    public ym4(int limit) {
        super(limit);
    }

    public int a() {
        return bytesLeft();
    }

    public int B() {
        return readUnsignedByte();
    }

    public int I() {
        return readUnsignedShort();
    }

    public int E() {
        return readUnsignedInt24();
    }

    public void L(int limit) {
        reset(limit);
    }

    public void M(int limit, byte[] data) {
        reset(limit, data);
    }

    public void N(int limit) {
        setLimit(limit);
    }

    public void O(int position) {
        setPosition(position);
    }

    public void P(int count) {
        skipBytes(count);
    }

    public void c(int minCapacity) {
        ensureCapacity(minCapacity);
    }

    public void m(byte[] buffer, int offset, int length) {
        readBytes(buffer, offset, length);
    }
}
