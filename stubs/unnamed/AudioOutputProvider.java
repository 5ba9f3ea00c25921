// Stands in for Media3's AudioTrackAudioOutputProvider: where the audio sink gets its AudioTrack; a plain holder of its builder's parts.
package unnamed;

public final class AudioOutputProvider {
    public final CacheConfigBuilder builder;

    public AudioOutputProvider(CacheConfigBuilder builder) {
        this.builder = builder;
    }
}
