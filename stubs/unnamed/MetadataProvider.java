// Stands in for Media3's MediaMetadata under the name MetadataProvider: EMPTY, the metadata of an item that has none.
package unnamed;

public final class MetadataProvider {
    public static final MetadataProvider EMPTY = new MetadataProvider();

    private MetadataProvider() {
    }
}
