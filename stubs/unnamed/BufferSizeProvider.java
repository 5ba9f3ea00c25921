// Stands in for Media3's DefaultAudioTrackBufferSizeProvider: the AudioTrack buffer sizes; a plain holder here.
package unnamed;

import android.content.Context;

public final class BufferSizeProvider {
    public final Context context;

    public BufferSizeProvider(Context context) {
        this.context = context;
    }
}
