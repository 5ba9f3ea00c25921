// Stands in for the output-buffer pool of Media3's SimpleDecoder: the cleared buffers ready for the next output.
package unnamed;

import java.util.ArrayDeque;

public class OutputBufferPool {
    public final ArrayDeque<ReusableBuffer> available = new ArrayDeque<>();
}
