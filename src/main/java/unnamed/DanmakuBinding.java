package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Danmaku source bound to a playback item: source id, anime/bangumi ids and the episode offset.
 */
public final class DanmakuBinding {
    public final String sourceId;
    public final int animeId;
    public final String bangumiId;
    public final Integer episodeOffset;

    /** Deserialization constructor: seenFields marks the fields read; the required ones must all be there. */
    public DanmakuBinding(int seenFields, int animeId, Integer episodeOffset, String sourceId, String bangumiId) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DanmakuBindingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sourceId = sourceId;
        this.animeId = (seenFields & 2) == 0 ? 0 : animeId;
        this.bangumiId = (seenFields & 4) == 0 ? null : bangumiId;
        this.episodeOffset = (seenFields & 8) == 0 ? null : episodeOffset;
    }
}
