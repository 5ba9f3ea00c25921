package unnamed;

/**
 * The metadata a cache request is built with (TypedHolder kind 1, beside its CacheTarget); no caller reads it yet.
 */
public final class CacheMetadata {
}
