package unnamed;

import java.util.Objects;

/**
 * What a home load asks for: the content source, its server (routes cleared), the normalized player
 * settings, the layout variant and, for a component source, the component's state. cacheKey() is the
 * configuration a stored home snapshot must match to be shown.
 */
public final class HomeRequest {
    public final CacheEntry entry;
    public final MediaServerResource server;
    public final PlayerState player;
    public final String variant;
    public final ComponentRuntimeState componentState;

    public HomeRequest(CacheEntry entry, MediaServerResource server, PlayerState player, String variant,
                       ComponentRuntimeState componentState) {
        this.entry = entry;
        this.server = server;
        this.player = player;
        this.variant = variant;
        this.componentState = componentState;
    }

    public String cacheKey() {
        String serverKey = server == null ? "" : kotlinx.serialization.json.Json.Default.encodeToString(
                MediaServerResource.serializer(), server);
        return StorageFiles.cacheKey(entry) + '|' + serverKey + '|' + Integer.toHexString(Objects.hashCode(player))
                + '|' + variant + '|' + Objects.hashCode(componentState);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeRequest)) {
            return false;
        }
        HomeRequest that = (HomeRequest) other;
        return Objects.equals(entry, that.entry) && Objects.equals(server, that.server)
                && Objects.equals(player, that.player) && Objects.equals(variant, that.variant)
                && Objects.equals(componentState, that.componentState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entry, server, player, variant, componentState);
    }
}
