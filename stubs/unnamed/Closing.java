// Stands in for Kotlin's closeFinally under the name Closing (see CloseSupport).
package unnamed;

import java.io.Closeable;

public final class Closing {
    private Closing() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) {
        CloseSupport.closeWithCause(resource, cause);
    }
}
