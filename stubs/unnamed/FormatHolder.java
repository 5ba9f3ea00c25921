// Stands in for a Media3 playlist entry that carries a track format (as an HLS variant or rendition does): the entry with its format.
package unnamed;

public final class FormatHolder {
    public final AudioFormat format;

    public FormatHolder(AudioFormat format) {
        this.format = format;
    }
}
