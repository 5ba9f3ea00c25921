package unnamed;

/**
 * A named source whose toString always returns its name.
 */
public abstract class MetadataSource implements MetadataSourceBase {
    public final String name;

    public MetadataSource(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
