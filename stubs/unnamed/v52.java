// Stands in for Media3's ListenerSet.IterationFinishedEvent under the obfuscated name v52: run for each listener once the events of
// one iteration are sent, with the flags of those events.
package unnamed;

public interface v52 {
    void visit(Object listener, sa2 flags);

    /**
     * As an ExtractorsFactory (the same obfuscated name): the extractors to try for a stream at uri with its response
     * headers, as r52 (the factory must be an ExtractorsFactory).
     */
    default r52[] h(android.net.Uri uri, java.util.Map headers) throws IllegalAccessException {
        Extractor[] extractors = ((ExtractorsFactory) this).createExtractorsForUri(uri, headers);
        r52[] result = new r52[extractors.length];
        for (int i = 0; i < extractors.length; i++) {
            result[i] = r52.of(extractors[i]);
        }
        return result;
    }
}
