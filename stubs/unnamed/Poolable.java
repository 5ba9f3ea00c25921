// Stands in for Media3's SimpleDecoderOutputBuffer: an output buffer with its data, returned to the owner's pool on release.
package unnamed;

import java.nio.ByteBuffer;

public class Poolable extends Envelope {
    public final OutputBufferOwner owner;
    public ByteBuffer data;

    public Poolable(OutputBufferOwner owner) {
        this.owner = owner;
    }

    @Override
    public void clear() {
        super.clear();
        if (data != null) {
            data.clear();
        }
    }

    @Override
    public void release() {
        owner.dispatch(this);
    }
}
