package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The next episode handed to a player ahead of time: its address and headers, episode, cache
 * identity, external subtitles (SubtitleTrack) with the one to select, and its source kind.
 * sessionId names the preload in the engine that runs it.
 */
public final class PreloadRequest {
    public final String url;
    public final Map headers;
    public final String episodeId;
    public final String cacheIdentity;
    public final List externalSubtitles;
    public final Integer selectedSubtitleIndex;
    public final String sourceKind;
    public final String sessionId;

    public PreloadRequest(String url, Map headers, String episodeId, String cacheIdentity, List externalSubtitles, Integer selectedSubtitleIndex, String sourceKind, String sessionId) {
        this.url = url;
        this.headers = headers;
        this.episodeId = episodeId;
        this.cacheIdentity = cacheIdentity;
        this.externalSubtitles = externalSubtitles;
        this.selectedSubtitleIndex = selectedSubtitleIndex;
        this.sourceKind = sourceKind;
        this.sessionId = sessionId;
    }
}
