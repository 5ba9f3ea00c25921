// Stands in for Media3's InternalFrame (an ID3 "----" frame): owner is its domain, name its description.
package unnamed;

public final class MetadataEntry {
    public final String owner;
    public final String name;
    public final String text;

    public MetadataEntry(String owner, String name, String text) {
        this.owner = owner;
        this.name = name;
        this.text = text;
    }
}
