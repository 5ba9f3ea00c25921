// Stands in for Okio's BufferedSink: a sink with a buffer to write into.
package unnamed;

public interface BufferedSink extends DataSink {
    Buffer2 buffer();

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] source);

    BufferedSink writeUtf8(String string);

    BufferedSink writeByte(int b);
}
