// Stands in for Media3's FFmpeg extension video renderer (FfmpegVideoRenderer, renamed d52): video decoded by FFmpeg, which this
// machine lacks (FfmpegLibrary reports itself unavailable), so it takes no format.
package unnamed;

import android.os.Handler;

import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

public final class d52 extends PlainRenderer {
    public d52(long allowedJoiningTimeMs, Handler eventHandler, VideoEventListener eventListener, int maxDroppedFramesToNotify) {
        super(2);
    }

    @Override
    public String getName() {
        return "FfmpegVideoRenderer";
    }

    /** A video format FFmpeg decodes (4), else 0 (unsupported type), as while its library is missing. */
    @Override
    public int supportsFormat(AudioFormat format) {
        return MimeTypes.isVideo(format.sampleMimeType) && FfmpegLibrary.isAvailable() && FfmpegLibrary.supportsFormat(format.sampleMimeType) ? 4 : 0;
    }
}
