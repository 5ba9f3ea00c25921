// Stands in for the callback that CacheEditor's image-loader form (with a Coil ImageLoader, cf5) keeps; nothing calls it there, so it has no members.
package unnamed;

public interface n72 {
}
