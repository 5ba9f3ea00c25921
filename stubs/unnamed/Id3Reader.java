// Stands in for Media3's Id3Decoder: decodes an ID3v2 tag into its text, comment and private frames.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class Id3Reader {
    /** Decodes no frame. */
    public static final Id3FramePredicate NO_FRAME_PREDICATE = (majorVersion, id0, id1, id2, id3) -> false;

    public final Id3FramePredicate framePredicate;

    public Id3Reader(Id3FramePredicate framePredicate) {
        this.framePredicate = framePredicate;
    }

    /** The frames of the tag in data[0, size), or null when it is no ID3v2 tag. */
    public ParseResult decode(int size, byte[] data) {
        BitReader tag = new BitReader(size, data);
        if (tag.bytesLeft() < 10 || tag.readUnsignedInt24() != 0x494433) {
            return null;
        }
        int majorVersion = tag.readUnsignedByte();
        tag.skipBytes(1);
        int flags = tag.readUnsignedByte();
        int framesSize = tag.readSynchSafeInt();
        if (majorVersion < 2 || majorVersion > 4) {
            return null;
        }
        // Media3's decoder drops a version 2 tag whose flag 0x40 (its compression flag) is set and
        // returns null, whereas this stub reads such a tag's frames on as though uncompressed.
        boolean unsynchronized = (flags & 0x80) != 0;
        if (majorVersion == 3 && (flags & 0x40) != 0) {
            int extendedHeaderSize = tag.readInt();
            tag.skipBytes(extendedHeaderSize);
            framesSize -= extendedHeaderSize + 4;
        } else if (majorVersion == 4 && (flags & 0x40) != 0) {
            int extendedHeaderSize = tag.readSynchSafeInt();
            tag.skipBytes(extendedHeaderSize - 4);
            framesSize -= extendedHeaderSize;
        }
        int end = Math.min(tag.limit, tag.position + framesSize);
        byte[] frames = Arrays.copyOfRange(data, tag.position, end);
        if (unsynchronized && majorVersion < 4) {
            frames = removeUnsynchronization(frames, frames.length);
        }
        BitReader reader = new BitReader(frames);
        int headerSize = majorVersion == 2 ? 6 : 10;
        ArrayList entries = new ArrayList();
        while (reader.bytesLeft() >= headerSize) {
            int id0 = reader.readUnsignedByte();
            int id1 = reader.readUnsignedByte();
            int id2 = reader.readUnsignedByte();
            int id3 = majorVersion >= 3 ? reader.readUnsignedByte() : 0;
            int frameSize = majorVersion == 2 ? reader.readUnsignedInt24()
                    : majorVersion == 3 ? reader.readInt() : reader.readSynchSafeInt();
            int frameFlags = majorVersion >= 3 ? reader.readUnsignedShort() : 0;
            if (id0 == 0 && id1 == 0 && id2 == 0 && id3 == 0 || frameSize <= 0 || frameSize > reader.bytesLeft()) {
                break;
            }
            // For a version 4 frame with flag 0x01 set, Media3 skips the four-byte data length
            // indicator before the frame body, while this stub keeps those four bytes at the start
            // of the body it decodes.
            int frameEnd = reader.position + frameSize;
            boolean compressedOrEncrypted = majorVersion == 3 ? (frameFlags & 0xC0) != 0 : majorVersion == 4 && (frameFlags & 0x0C) != 0;
            // A null framePredicate throws here, unlike Media3's Id3Decoder, which reads a null
            // predicate as decode every frame.
            if (!compressedOrEncrypted && framePredicate.evaluate(majorVersion, id0, id1, id2, id3)) {
                byte[] body = Arrays.copyOfRange(frames, reader.position, frameEnd);
                if (majorVersion == 4 && (frameFlags & 0x02) != 0) {
                    body = removeUnsynchronization(body, body.length);
                }
                Object frame = decodeFrame(majorVersion, id0, id1, id2, id3, body);
                if (frame != null) {
                    entries.add(frame);
                }
            }
            reader.setPosition(frameEnd);
        }
        return new ParseResult(entries);
    }

    private static Object decodeFrame(int majorVersion, int id0, int id1, int id2, int id3, byte[] body) {
        String id = majorVersion == 2 ? String.format("%c%c%c", id0, id1, id2) : String.format("%c%c%c%c", id0, id1, id2, id3);
        if (body.length == 0) {
            return null;
        }
        if (id.equals("PRIV")) {
            int ownerEnd = indexOfZero(body, 0);
            return new PrivFrame(new String(body, 0, ownerEnd, StandardCharsets.ISO_8859_1),
                    Arrays.copyOfRange(body, Math.min(ownerEnd + 1, body.length), body.length));
        }
        int encoding = body[0];
        Charset charset = charsetOf(encoding);
        if (id.equals("TXXX") || id.equals("TXX")) {
            int descriptionEnd = indexOfTerminator(body, 1, encoding);
            String description = new String(body, 1, descriptionEnd - 1, charset);
            return new TextFrame("TXXX", description, splitValues(body, descriptionEnd + terminatorLength(encoding), encoding, charset));
        }
        if (id.charAt(0) == 'T') {
            return new TextFrame(id, null, splitValues(body, 1, encoding, charset));
        }
        if ((id.equals("COMM") || id.equals("COM")) && body.length >= 4) {
            String language = new String(body, 1, 3, StandardCharsets.ISO_8859_1);
            int descriptionEnd = indexOfTerminator(body, 4, encoding);
            String description = new String(body, 4, descriptionEnd - 4, charset);
            int textStart = Math.min(descriptionEnd + terminatorLength(encoding), body.length);
            int textEnd = indexOfTerminator(body, textStart, encoding);
            return new CommentFrame(language, description, new String(body, textStart, textEnd - textStart, charset));
        }
        // Every other frame, such as pictures, URL links and chapters, is dropped here, whereas
        // Media3 decodes them and gives any frame id it does not know as a binary frame.
        return null;
    }

    private static ArrayList splitValues(byte[] body, int start, int encoding, Charset charset) {
        ArrayList values = new ArrayList();
        int position = start;
        while (position < body.length) {
            int end = indexOfTerminator(body, position, encoding);
            values.add(new String(body, position, end - position, charset));
            position = end + terminatorLength(encoding);
        }
        if (values.isEmpty()) {
            values.add("");
        }
        return values;
    }

    private static Charset charsetOf(int encoding) {
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }

    private static int terminatorLength(int encoding) {
        return encoding == 1 || encoding == 2 ? 2 : 1;
    }

    private static int indexOfZero(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return data.length;
    }

    /** The index of the string terminator from from on (two zero bytes at an even offset for UTF-16), or the length. */
    private static int indexOfTerminator(byte[] data, int from, int encoding) {
        if (terminatorLength(encoding) == 1) {
            return indexOfZero(data, from);
        }
        for (int i = from; i + 1 < data.length; i += 2) {
            if (data[i] == 0 && data[i + 1] == 0) {
                return i;
            }
        }
        return data.length;
    }

    /** Drops each zero byte that follows an 0xFF byte. */
    private static byte[] removeUnsynchronization(byte[] data, int length) {
        byte[] out = new byte[length];
        int written = 0;
        for (int i = 0; i < length; i++) {
            out[written++] = data[i];
            if ((data[i] & 0xFF) == 0xFF && i + 1 < length && data[i + 1] == 0) {
                i++;
            }
        }
        return Arrays.copyOf(out, written);
    }
}
