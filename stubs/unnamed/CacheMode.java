// Stands in for Coil's CachePolicy under the name CacheMode: whether a cache is read and written for a request; CachePolicy and mx1 are its other names.
package unnamed;

public enum CacheMode implements CachePolicy, mx1 {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CacheMode(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
