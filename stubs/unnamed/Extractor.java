// Stands in for Media3's Extractor: reads a container from an ExtractorInput into the tracks of an ExtractorOutputHost.
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public interface Extractor {
    /** Whether the input looks like this extractor's format; may only peek. */
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutputHost output) throws IOException;

    /** Reads some of the input: 0 to go on, 1 to go on from the position put in seekPosition, -1 at the end. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    /** Prepares to read from a byte position for a time. */
    void seek(long position, long timeUs);

    void release();

    /** The extractor that does the reading, itself unless this one wraps another. */
    default Extractor getDelegate() {
        return this;
    }

    /** Why sniffing failed, when the extractor keeps that; empty otherwise. */
    default List getEmptyList() {
        return Collections.emptyList();
    }
}
