/*
 * Abstract metadata source that holds a frame id, which toString returns as it is.
 */
package unnamed;

public abstract class Id3Frame implements MetadataSource {
    public final String id;

    public Id3Frame(String str) {
        this.id = str;
    }

    @Override
    public String toString() {
        return this.id;
    }
}
