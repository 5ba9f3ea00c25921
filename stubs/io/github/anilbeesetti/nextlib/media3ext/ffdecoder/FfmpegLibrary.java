// Stands in for nextlib's FFmpeg decoder library (native), which this machine does not have: it reports itself unavailable.
package io.github.anilbeesetti.nextlib.media3ext.ffdecoder;

public final class FfmpegLibrary {
    public static final FfmpegLibrary a = new FfmpegLibrary();

    /** Whether the native library loaded: never here. */
    public boolean a() {
        return false;
    }
}
