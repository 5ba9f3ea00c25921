// Stands in for Media3's SilenceSkippingAudioProcessor under the obfuscated name b76. Silence skipping is off unless enabled,
// and this stand-in never skips: the audio passes through unchanged.
package unnamed;

import java.nio.ByteBuffer;

public final class b76 implements ar {
    private ByteBuffer output = a;
    private boolean inputEnded;

    @Override
    public wq configure(wq inputFormat) {
        return wq.e;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        ByteBuffer copy = ByteBuffer.allocateDirect(input.remaining()).order(input.order());
        copy.put(input).flip();
        output = copy;
    }

    @Override
    public void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer out = output;
        output = a;
        return out;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && !output.hasRemaining();
    }

    @Override
    public void flush() {
        output = a;
        inputEnded = false;
    }

    @Override
    public void reset() {
        flush();
    }
}
