// Stands in for Media3's ParsableByteArray under the name its extractor callers use; the reading is BitReader's.
package unnamed;

public final class ByteBuffer3 extends BitReader {
    public ByteBuffer3() {
    }

    public ByteBuffer3(int limit) {
        super(limit);
    }

    public ByteBuffer3(byte[] data) {
        super(data);
    }

    public ByteBuffer3(int limit, byte[] data) {
        super(limit, data);
    }
}
