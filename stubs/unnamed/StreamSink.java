// Stands in for Media3's TsExtractor as its program association reader reaches it: the payload readers by PID, the program maps still to read and the mode (2: HLS).
package unnamed;

import android.util.SparseArray;

public class StreamSink {
    public final SparseArray payloadReaders = new SparseArray();
    public int remainingPmts;
    public int mode;

    public StreamSink(int mode) {
        this.mode = mode;
    }
}
