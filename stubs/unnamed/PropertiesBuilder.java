// Stands in for Media3's MediaItem.LiveConfiguration.Builder: three offsets (unset by default) and two speeds (unset by default).
package unnamed;

public final class PropertiesBuilder {
    public long foregroundColor = -9223372036854775807L;
    public long backgroundColor = -9223372036854775807L;
    public long windowColor = -9223372036854775807L;
    public float textSize = -3.4028235E38f;
    public float lineSpacing = -3.4028235E38f;

    public CaptionStyle build() {
        return new CaptionStyle(this);
    }
}
