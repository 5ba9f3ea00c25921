package unnamed;

/**
 * Kind 1, a streaming-platform category card's icon (CategoryRowComposable, the "tmdb_networks" links): the platform's logo of
 * the network id (MediaUiHelper.showPlatformIcon), drawn over the card's posters.
 */
public final class NetworkIconLambda implements TriFunction {
    private final String network;
    private final int kind;

    public NetworkIconLambda(String network, int kind) {
        this.network = network;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MediaUiHelper.showPlatformIcon(network, DefaultModifier.instance, (bj2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
