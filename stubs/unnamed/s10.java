// Stands in for Media3's LoadErrorHandlingPolicy.LoadErrorInfo under the obfuscated name s10: m is the load's exception, n how many errors the load has had.
package unnamed;

import java.io.IOException;

public final class s10 {
    public final IOException m;
    public final int n;

    public s10(IOException exception, int errorCount) {
        this.m = exception;
        this.n = errorCount;
    }
}
