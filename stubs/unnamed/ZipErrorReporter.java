// Stands in for Okio's zip reader failing on a bad or unsupported archive (its throw IOException(message)).
package unnamed;

import java.io.IOException;

public final class ZipErrorReporter {
    private ZipErrorReporter() {
    }

    public static void report(String message) {
        throw Buffer2.sneaky(new IOException(message));
    }
}
