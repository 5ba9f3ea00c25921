/*
 * Writes numeric values as unsigned decimal text: each primitive is widened and masked or, for
 * long, converted by hand. The unsigned flag chooses between JsonWriter's writeString and writing
 * the digits straight to the ByteBuffer2 target.
 */
package unnamed;

public final class UnsignedNumberWriter extends JsonWriter {

    public final boolean unsigned;

    public UnsignedNumberWriter(ByteBuffer2 b, boolean z) {
        super(b);
        this.unsigned = z;
    }

    @Override
    public final void writeByte(byte value) {
        if (unsigned) {
            // Masking with 255 maps a negative byte to its unsigned value, so -1 becomes 255.
            writeString(String.valueOf(((int) value) & 255));
        } else {
            ByteBuffer2 b = (ByteBuffer2) super.target;
            String readableString = String.valueOf(((int) value) & 255);
            readableString.getClass();
            b.write(readableString);
        }
    }

    @Override
    public final void writeInt(int value) {
        if (unsigned) {
            // Widening to long and masking with 4294967295 gives the unsigned int, so -1 becomes
            // 4294967295.
            writeString(Long.toString(((long) value) & 4294967295L, 10));
        } else {
            ByteBuffer2 b = (ByteBuffer2) super.target;
            String readableString = Long.toString(((long) value) & 4294967295L, 10);
            readableString.getClass();
            b.write(readableString);
        }
    }

    @Override
    public final void writeLong(long value) {
        String string;
        if (unsigned) {
            if (value == 0) {
                string = "0";
            }
            else if (value > 0) {
                string = Long.toString(value, 10);
            }
            else {
                // Unsigned decimal digits of a value with the sign bit set
                final char[] array = new char[64];
                // Shifting right by one without sign, then dividing by 5, equals the unsigned
                // value divided by 10 without signed overflow. For -1 (18446744073709551615), n is
                // 1844674407370955161 and value - 10n wraps to 5, the last digit. The remaining
                // digits come from n.
                long n = (value >>> 1) / 5L;
                array[63] = Character.forDigit((int)(value - 10L * n), 10);
                int i = 63;
                while (n > 0L) {
                    --i;
                    array[i] = Character.forDigit((int)(n % 10L), 10);
                    n /= 10L;
                }
                // Digits are filled from index 63 backwards, so i marks the first digit, and the
                // 64 slots exceed the 20 digits an unsigned long can need.
                string = new String(array, i, 64 - i);
            }
            writeString(string);
        } else {
            final ByteBuffer2 b = (ByteBuffer2) super.target;
            String readableString;
            if (value == 0) {
                readableString = "0";
            }
            else if (value > 0) {
                readableString = Long.toString(value, 10);
            }
            else {
                // Same unsigned conversion as above, for the direct-write path.
                final char[] array2 = new char[64];
                long n2 = (value >>> 1) / 5L;
                array2[63] = Character.forDigit((int)(value - 10L * n2), 10);
                int j = 63;
                while (n2 > 0L) {
                    --j;
                    array2[j] = Character.forDigit((int)(n2 % 10L), 10);
                    n2 /= 10L;
                }
                readableString = new String(array2, j, 64 - j);
            }
            readableString.getClass();
            b.write(readableString);
        }
    }

    @Override
    public final void writeShort(short value) {
        if (unsigned) {
            // Masking with 65535 gives the unsigned short, so -1 becomes 65535.
            writeString(String.valueOf(value & 65535));
        } else {
            ByteBuffer2 b = (ByteBuffer2) super.target;
            String readableString = String.valueOf(value & 65535);
            readableString.getClass();
            b.write(readableString);
        }
    }
}
