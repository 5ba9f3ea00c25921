// Stands in for the sync-word check of Media3's AC-3/AC-4 sniffing (after an ID3 tag is peeked: NetworkHolder.peekId3Tag) under the name SignatureUtils.
package unnamed;

public final class SignatureUtils {
    private SignatureUtils() {
    }

    /**
     * The byte index (0 to 2) in the big-endian word where an AC-3 (0x0B77) or AC-4 (0xAC40, 0xAC41) sync word starts, or -1.
     */
    public static int indexOfFirstByteMatch(int word) {
        for (int index = 0; index <= 2; index++) {
            int sync = (word >>> (16 - 8 * index)) & 0xFFFF;
            if (sync == 0x0B77 || sync == 0xAC40 || sync == 0xAC41) {
                return index;
            }
        }
        return -1;
    }
}
