package unnamed;

/**
 * The source load a detail state waits for (DetailState.request): which source it asked, a
 * MovieSource for a film, whose metadata has no seasons or episodes.
 */
public final class DetailSourceRequest {
    public final Object source;

    public DetailSourceRequest(Object source) {
        this.source = source;
    }
}
