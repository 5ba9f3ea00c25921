// Stands in for Media3's ParsableByteArray (with ParsableBitArray's bit reads): a byte array read from a position up to a limit.
package unnamed;

import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BitReader {
    public byte[] data;
    public int position;
    public int limit;
    /** Bits already read of the byte at position, for the bit reads. */
    public int bitOffset;

    public BitReader() {
        this.data = new byte[0];
    }

    public BitReader(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public BitReader(byte[] data) {
        this(data.length, data);
    }

    public BitReader(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Empties the array to a limit, growing the array when it is smaller. */
    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
        this.bitOffset = 0;
    }

    public void setLength(int limit) {
        reset(limit);
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > data.length) {
            data = Arrays.copyOf(data, minCapacity);
        }
    }

    public int bytesLeft() {
        return Math.max(limit - position, 0);
    }

    public int readableBytes() {
        return bytesLeft();
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + data.length);
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > data.length) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + data.length);
        }
        this.position = position;
        this.bitOffset = 0;
    }

    public int getPosition() {
        return position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /** The two bytes at index as one char, in the given order. */
    public char getChar(int index, ByteOrder order) {
        int a = data[index] & 0xFF;
        int b = data[index + 1] & 0xFF;
        return (char) (order == ByteOrder.BIG_ENDIAN ? (a << 8) | b : (b << 8) | a);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public short readShort() {
        return (short) readUnsignedShort();
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public int readLittleEndianInt() {
        return readUnsignedByte() | (readUnsignedByte() << 8) | (readUnsignedByte() << 16) | (readUnsignedByte() << 24);
    }

    public long readLittleEndianUnsignedInt() {
        return readLittleEndianInt() & 0xFFFFFFFFL;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    public int readUnsignedIntToInt() throws IllegalStateException {
        int result = readInt();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    public long readUnsignedLongToLong() {
        long result = readLong();
        if (result < 0) {
            throw new IllegalStateException("Top bit not zero: " + result);
        }
        return result;
    }

    /** A 28-bit integer stored in four bytes of seven bits each, as in ID3 headers. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits, most significant first, from the byte at position on. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[position] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                position++;
            }
        }
        return value;
    }

    public void skipBit() {
        skipBits(1);
    }

    public void skipBits(int count) {
        int total = bitOffset + count;
        position += total / 8;
        bitOffset = total % 8;
    }

    /** The byte at the position, unsigned, without moving on. */
    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    /** The next length bytes as UTF-8 text. */
    public String readString(int length) {
        return readString(length, StandardCharsets.UTF_8);
    }
}
