package unnamed;

/**
 * What the favorites loaders (one TvContentLoader per content kind) belong to: the scope their
 * loads run in and the servers they load from.
 */
public final class FavoritesOwner {
    public final PhoneScope scope;
    public final ResourceRepository repository;

    public FavoritesOwner(PhoneScope scope, ResourceRepository repository) {
        this.scope = scope;
        this.repository = repository;
    }
}
