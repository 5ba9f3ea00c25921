// Stands in for Coil's DataSource under the obfuscated name u61: where a loaded image came from.
package unnamed;

public enum u61 implements ImageDataSource {
    /** Read from the in-memory cache. */
    MEMORY_CACHE,
    /** Held in memory already (a Bitmap or Drawable given as the request's data). */
    MEMORY,
    /** Read from a file or the disk cache. */
    DISK,
    /** Fetched over the network. */
    NETWORK
}
