// Stands in for Media3's MediaCodecAdapter.OnFrameRenderedListener under its obfuscated name: a frame of codec was rendered at a presentation time and a system time.
package unnamed;

public interface ux3 {
    void a(cx3 codec, long presentationTimeUs, long nanoTime);
}
