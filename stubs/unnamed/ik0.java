// Stands in for protobuf-lite's CodedOutputStream under the obfuscated name ik0: writes the wire format to out; a is the Writer over it (CodedOutputStreamWriter, a TypedHolder of kind 20).
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class ik0 {
    public TypedHolder a;
    public final OutputStream out;

    public ik0(OutputStream out) {
        this.out = out;
    }

    /** writeTag: the field number and wire type as one varint. */
    public void B(int fieldNumber, int wireType) {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int value) {
        try {
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
