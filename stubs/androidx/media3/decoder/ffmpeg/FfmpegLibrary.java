// Stands in for Media3's FFmpeg extension library (native libffmpegJNI), which this machine does not have: it reports itself unavailable.
package androidx.media3.decoder.ffmpeg;

public final class FfmpegLibrary {
    public static final FfmpegLibrary a = new FfmpegLibrary();

    /** Whether the native library loaded: never here. */
    public boolean a() {
        return isAvailable();
    }

    public static boolean isAvailable() {
        return false;
    }

    /** Whether FFmpeg can decode this MIME type: no, without the library. */
    public static boolean supportsFormat(String mimeType) {
        return false;
    }
}
