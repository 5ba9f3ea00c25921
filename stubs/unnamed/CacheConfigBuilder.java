// Stands in for Media3's AudioTrackAudioOutputProvider.Builder under the name CacheConfigBuilder: the context, audio capabilities,
// buffer size provider and audio track provider an audio output provider is made from.
package unnamed;

import android.content.Context;

public final class CacheConfigBuilder {
    public final Context context;
    public Object cacheDirectory;
    public BufferSizeProvider sourceFactory;
    public Object option;

    public CacheConfigBuilder(Context context) {
        this.context = context;
        this.cacheDirectory = context != null ? AudioCapabilityInfo.DEFAULT : null;
    }
}
