// Another name of Coil's CachePolicy (see CachePolicy).
package unnamed;

public interface CacheMode {
    CachePolicy ENABLED = CachePolicy.ENABLED;
    CachePolicy READ_ONLY = CachePolicy.READ_ONLY;
    CachePolicy WRITE_ONLY = CachePolicy.WRITE_ONLY;
    CachePolicy DISABLED = CachePolicy.DISABLED;
}
