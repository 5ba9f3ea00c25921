// Another name of Coil's CachePolicy under its obfuscated name (see CachePolicy): l is DISABLED.
package unnamed;

public interface mx1 {
    CachePolicy l = CachePolicy.DISABLED;
}
