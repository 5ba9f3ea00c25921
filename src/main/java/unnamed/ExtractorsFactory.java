/*
 * Supplies extractors. Implementers need only createExtractors, since the URI and header variant
 * falls back to it and the listener and track hooks do nothing by default.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

// Factory for creating {@link Extractor} instances.
public interface ExtractorsFactory {

    default void onTrackEnabled(boolean z) {
    }

    default void setListener(ExtractorOutputSink listener) {
    }

    Extractor[] createExtractors() throws IllegalAccessException;

    default Extractor[] createExtractorsForUri(Uri uri, Map map) throws IllegalAccessException {
        return createExtractors();
    }
}
