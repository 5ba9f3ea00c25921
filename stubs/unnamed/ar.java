// Stands in for Media3's AudioProcessor under the obfuscated name ar (a is EMPTY_BUFFER): takes PCM input and gives processed output.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface ar {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** The output format for inputFormat, or NOT_SET (wq.e) when the processor leaves the audio as it is. */
    wq configure(wq inputFormat);

    boolean isActive();

    void queueInput(ByteBuffer input);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
