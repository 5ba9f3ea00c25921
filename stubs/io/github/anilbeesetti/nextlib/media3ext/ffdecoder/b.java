// Stands in for nextlib's FFmpeg video renderer (renamed b): video decoded by nextlib's FFmpeg, which this machine lacks
// (its FfmpegLibrary reports itself unavailable), so it takes no format.
package io.github.anilbeesetti.nextlib.media3ext.ffdecoder;

import android.os.Handler;

import unnamed.AudioFormat;
import unnamed.MimeTypes;
import unnamed.PlainRenderer;
import unnamed.VideoEventListener;

public final class b extends PlainRenderer {
    public b(long allowedJoiningTimeMs, Handler eventHandler, VideoEventListener eventListener) {
        super(2);
    }

    @Override
    public String getName() {
        return "FfmpegVideoRenderer";
    }

    @Override
    public int supportsFormat(AudioFormat format) {
        return MimeTypes.isVideo(format.sampleMimeType) && FfmpegLibrary.a.a() ? 4 : 0;
    }
}
