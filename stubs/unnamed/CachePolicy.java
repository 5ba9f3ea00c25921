// Stands in for Coil's CachePolicy: whether a cache is read and written for a request; CacheMode and mx1 are its other names.
package unnamed;

public enum CachePolicy implements CacheMode, mx1 {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    public final boolean readEnabled;
    public final boolean writeEnabled;

    CachePolicy(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }
}
