// Stands in for Media3's FfmpegAudioRenderer: audio decoded by FFmpeg, which this machine lacks (FfmpegLibrary reports itself
// unavailable), so it takes no format.
package androidx.media3.decoder.ffmpeg;

import android.os.Handler;

import unnamed.AudioEventListener;
import unnamed.AudioFormat;
import unnamed.AudioOutput;
import unnamed.MimeTypes;
import unnamed.PlainRenderer;

public final class FfmpegAudioRenderer extends PlainRenderer {
    public FfmpegAudioRenderer(Handler eventHandler, AudioEventListener eventListener, AudioOutput audioSink) {
        super(1);
    }

    @Override
    public String getName() {
        return "FfmpegAudioRenderer";
    }

    /** An audio format FFmpeg decodes (4), else 0 (unsupported type), as while its library is missing. */
    @Override
    public int supportsFormat(AudioFormat format) {
        return MimeTypes.isAudio(format.sampleMimeType) && FfmpegLibrary.isAvailable() && FfmpegLibrary.supportsFormat(format.sampleMimeType) ? 4 : 0;
    }
}
