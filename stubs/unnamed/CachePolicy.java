// Another name of Coil's CachePolicy (see CacheMode).
package unnamed;

public interface CachePolicy {
    CacheMode ENABLED = CacheMode.ENABLED;
    CacheMode READ_ONLY = CacheMode.READ_ONLY;
    CacheMode WRITE_ONLY = CacheMode.WRITE_ONLY;
    CacheMode DISABLED = CacheMode.DISABLED;
}
