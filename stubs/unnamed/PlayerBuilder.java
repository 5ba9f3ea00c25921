// Stands in for Media3's DefaultAudioSink.Builder under the name PlayerBuilder: what the renderers factory's audio sink (MediaPipeline)
// is built from; each part is a plain holder here, as the sink stand-in (TrackAudioSink) plays PCM without them.
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    /** The audio processors (Media3's audioProcessorChain). */
    public AudioProcessorChain renderers;
    /** The audio output provider, and the buffer size and audio track providers it is made from when unset. */
    public AudioOutputProvider cacheConfig;
    public BufferSizeProvider sourceFactory;
    public Object defaultOption;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
