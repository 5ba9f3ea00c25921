// Stands in for Media3's SonicAudioProcessor under the obfuscated name ta6: c speed, d pitch, e-h the pending and active
// input and output formats, k the input buffer, l the output buffer, b the pending output sample rate (-1: no change).
// Time stretching is the decoder side this stand-in leaves out: it is active only when speed, pitch or rate change, and then
// passes the samples through as they are.
package unnamed;

import java.nio.ByteBuffer;

public final class ta6 implements ar {
    public float c;
    public float d;
    public wq e;
    public wq f;
    public wq g;
    public wq h;
    public ByteBuffer k;
    public ByteBuffer l;
    public int b;
    private boolean inputEnded;

    @Override
    public wq configure(wq inputFormat) {
        e = inputFormat;
        f = new wq(b == -1 ? inputFormat.a : b, inputFormat.b, inputFormat.c);
        return f;
    }

    @Override
    public boolean isActive() {
        return f != null && f.a != -1 && (Math.abs(c - 1f) >= 1e-4f || Math.abs(d - 1f) >= 1e-4f || f.a != e.a);
    }

    @Override
    public void queueInput(ByteBuffer input) {
        ByteBuffer copy = ByteBuffer.allocateDirect(input.remaining()).order(input.order());
        copy.put(input).flip();
        l = copy;
    }

    @Override
    public void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer out = l;
        l = a;
        return out;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && !l.hasRemaining();
    }

    @Override
    public void flush() {
        g = e;
        h = f;
        k = a;
        l = a;
        inputEnded = false;
    }

    @Override
    public void reset() {
        c = 1f;
        d = 1f;
        e = wq.e;
        f = wq.e;
        g = wq.e;
        h = wq.e;
        k = a;
        l = a;
        b = -1;
        inputEnded = false;
    }
}
