/*
 * Adapts a framework MediaCodec to the cx3 interface, forwarding almost every call directly to the
 * codec. Input and output dequeues use a zero timeout, so they never block and may return negative
 * info codes. On API 35 and later, a non-null LoudnessCodecManager has the codec added at
 * construction and removed at release. release() stops the codec first on API 30 to 32 and
 * releases it even when that stop throws.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class CodecAdapter implements cx3 {
    public final MediaCodec codec;
    public final LoudnessCodecManager controller;

    public CodecAdapter(MediaCodec codec, LoudnessCodecManager controller) {
        this.codec = codec;
        this.controller = controller;
        // Registration happens under the same condition that release() uses to unregister, so the
        // two stay paired.
        if (Build.VERSION.SDK_INT >= 35 && controller != null) {
            controller.addCodec(codec);
        }
    }

    @Override
    public final void b(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void d(int i, CryptoInfoHolder cryptoInfo, long j, int i2) {
        // The input offset is fixed at 0. The framework crypto object is read from the holder, so
        // the holder must already be filled in for buffer i.
        this.codec.queueSecureInputBuffer(i, 0, cryptoInfo.frameworkCryptoInfo, j, i2);
    }

    @Override
    public final void e(int i, int i2, int i3, long j) {
        // The interface passes size, flags and then time, while MediaCodec expects size, time and
        // then flags. The offset is always 0.
        this.codec.queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void f(int i) {
        // Passing false returns the buffer to the codec without rendering it.
        this.codec.releaseOutputBuffer(i, false);
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final MediaFormat h() {
        return this.codec.getOutputFormat();
    }

    @Override
    public final void i() {
        this.codec.detachOutputSurface();
    }

    @Override
    public final void j(int i, long j) {
        // Unlike f(), this overload renders the buffer, using j as the render timestamp in
        // nanoseconds.
        this.codec.releaseOutputBuffer(i, j);
    }

    @Override
    public final int k() {
        // With a zero timeout this returns -1 at once when no input buffer is free, so callers
        // must handle a negative index.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public final int l(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // Skip INFO_OUTPUT_BUFFERS_CHANGED results.
        do {
            // Only -3 is retried. Other negative results, such as format changed (-2) or try again
            // (-1), go back to the caller.
            index = this.codec.dequeueOutputBuffer(bufferInfo, 0L);
        } while (index == -3);
        return index;
    }

    @Override
    public final void n(int i) {
        this.codec.setVideoScalingMode(i);
    }

    @Override
    public final ByteBuffer o(int i) {
        return this.codec.getInputBuffer(i);
    }

    @Override
    public final void p(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public final ByteBuffer q(int i) {
        return this.codec.getOutputBuffer(i);
    }

    @Override
    public final void r(ArrayList arrayList) {
        this.codec.subscribeToVendorParameters(arrayList);
    }

    @Override
    public final void release() {
        LoudnessCodecManager controller = this.controller;
        MediaCodec mediaCodec = this.codec;
        int i;
        try {
            i = Build.VERSION.SDK_INT;
            // Stop is done only on API 30 to 32. Other versions go straight to release.
            if (i >= 30 && i < 33) {
                mediaCodec.stop();
            }
        } catch (Throwable th) {
            // Cleanup on the failure path matches the normal path below, so an exception from stop
            // never leaks the codec or its loudness registration.
            if (Build.VERSION.SDK_INT >= 35 && controller != null) {
                controller.removeCodec(mediaCodec);
            }
            mediaCodec.release();
            throw th;
        }
        // i holds the SDK level read inside the try, and it is always assigned when this line
        // runs.
        if (i >= 35 && controller != null) {
            controller.removeCodec(mediaCodec);
        }
        mediaCodec.release();
    }

    @Override
    public final void s(ux3 listener, Handler handler) {
        // The frame listener wraps this adapter and the caller's listener, and the 1 is passed
        // through to ap. Callbacks are delivered on the given handler.
        ap frameListener = new ap(this, listener, 1);
        this.codec.setOnFrameRenderedListener(frameListener, handler);
    }

    @Override
    public final void t(ArrayList arrayList) {
        this.codec.unsubscribeFromVendorParameters(arrayList);
    }
}
