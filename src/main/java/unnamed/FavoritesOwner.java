package unnamed;

/**
 * What the favorites loaders (one TvContentLoader per content kind) belong to: the scope their
 * loads run in, the servers they load from and the cached repository that fetches the pages and
 * tells of changed items.
 */
public final class FavoritesOwner {
    public final PhoneScope scope;
    public final ResourceRepository repository;
    public final CachedMediaRepository cache;

    public FavoritesOwner(PhoneScope scope, ResourceRepository repository, CachedMediaRepository cache) {
        this.scope = scope;
        this.repository = repository;
        this.cache = cache;
    }
}
