// Stands in for Media3's MediaCodecAdapter under its obfuscated member names: the calls a renderer makes on its codec.
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface cx3 {
    /** Sets codec parameters. */
    void b(Bundle parameters);

    /** Queues an encrypted input buffer. */
    void d(int index, CryptoInfoHolder cryptoInfo, long presentationTimeUs, int flags);

    /** Queues an input buffer of size bytes from offset 0. */
    void e(int index, int size, int flags, long presentationTimeUs);

    /** Releases an output buffer without rendering it. */
    void f(int index);

    void flush();

    MediaFormat h();

    /** Detaches the output surface. */
    void i();

    /** Renders an output buffer at a time in nanoseconds. */
    void j(int index, long renderTimeNs);

    /** An input buffer index, or -1 when none is free. */
    int k();

    /** An output buffer index, or a negative INFO_ code. */
    int l(MediaCodec.BufferInfo bufferInfo);

    void n(int scalingMode);

    ByteBuffer o(int index);

    void p(Surface surface);

    ByteBuffer q(int index);

    /** Subscribes to vendor parameters. */
    void r(ArrayList names);

    void release();

    /** Reports rendered frames to listener on handler's thread. */
    void s(ux3 listener, Handler handler);

    /** Unsubscribes from vendor parameters. */
    void t(ArrayList names);
}
