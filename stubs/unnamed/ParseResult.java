// Stands in for Media3's Metadata: the entries read from a stream's metadata, such as the frames of an ID3 tag.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ParseResult {
    public final List entries;

    public ParseResult(List entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ParseResult && entries.equals(((ParseResult) obj).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "entries=" + Arrays.toString(entries.toArray());
    }
}
