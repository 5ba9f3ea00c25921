// Stands in for Media3's Util under its obfuscated name y67 (merged helpers): bundle keys and the MPEG-2 CRC.
package unnamed;

public final class y67 {
    private y67() {
    }

    /** The bundle key of a field number (base 36). */
    public static String M(int field) {
        return KeyUtils.keyFor(field);
    }

    /** The bundle keys of several field numbers. */
    public static String[] n(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = M(fields[i]);
        }
        return keys;
    }

    /** The MPEG-2 CRC-32 (polynomial 0x04C11DB7, not reflected) of bytes[start, end), starting from initial. */
    public static int p(int start, int end, int initial, byte[] bytes) {
        int crc = initial;
        for (int i = start; i < end; i++) {
            crc ^= (bytes[i] & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }
}
