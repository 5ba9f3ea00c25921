// Stands in for Media3's Id3Decoder.FramePredicate: which ID3 frames to decode.
package unnamed;

public interface Id3FramePredicate {
    /** Whether to decode the frame with this id (four chars, or three and 0 for ID3v2.2) of a tag of majorVersion. */
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);

    /** Throws when fewer than the three bytes of an ID3 tag start lie between position and limit. */
    static void checkBounds(int position, int limit) {
        if (limit - position < 3) {
            throw new IndexOutOfBoundsException("position " + position + " + 3 is past limit " + limit);
        }
    }
}
