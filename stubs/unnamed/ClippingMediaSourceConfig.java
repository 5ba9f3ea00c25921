// Stands in for Media3's ClippingMediaSource.Builder: the source to clip, its clipping and whether the clip may change while playing.
package unnamed;

public final class ClippingMediaSourceConfig {
    public final BaseSource source;
    public final ClippingConfig.Builder dataReader = new ClippingConfig.Builder();
    public boolean allowDynamic;

    public ClippingMediaSourceConfig(BaseSource source) {
        this.source = source;
    }
}
