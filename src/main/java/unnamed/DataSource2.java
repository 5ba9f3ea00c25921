package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends ReadableSource {

    // Opens the source to read the specified data.
    long open(DataSpec dataSpec) throws IOException;

    // Returns the URI from which data is being read.
    Uri getUri();

    /**
     * The default returns the shared immutable empty map, so sources without headers need not
     * override it.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    // Adds a {@link TransferListener} to listen to data transfers.
    void addTransferListener(TransferListener transferListener);

    // Closes the source.
    void close() throws IOException;
}
