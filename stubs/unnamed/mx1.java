// Another name of Coil's CachePolicy under its obfuscated name (see CacheMode): l is DISABLED.
package unnamed;

public interface mx1 {
    CacheMode l = CacheMode.DISABLED;
}
