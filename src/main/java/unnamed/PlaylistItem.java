/*
 * Immutable description of one playable item, including its source, headers, external audio and
 * subtitles, duration and cache identity, with value equality, hashing and a readable string form.
 * copy derives a variant that keeps or replaces a few fields according to a bitmask. Every field
 * takes part in equals, hashCode and toString.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PlaylistItem {
    public final String url;
    public final Map headers;
    public final String externalAudioUrl;
    public final String episodeId;
    public final List externalSubtitles;
    public final Integer selectedExternalSubtitleStreamIndex;
    public final long durationMs;
    public final String videoCacheIdentity;
    public final String sourceKind;

    public PlaylistItem(String url, Map headers, String externalAudioUrl, String episodeId, List externalSubtitles, Integer selectedExternalSubtitleStreamIndex, long durationMs, String videoCacheIdentity, String sourceKind) {
        // Only url and externalSubtitles are null-checked here.
        url.getClass();
        externalSubtitles.getClass();
        this.url = url;
        this.headers = headers;
        this.externalAudioUrl = externalAudioUrl;
        this.episodeId = episodeId;
        this.externalSubtitles = externalSubtitles;
        this.selectedExternalSubtitleStreamIndex = selectedExternalSubtitleStreamIndex;
        this.durationMs = durationMs;
        this.videoCacheIdentity = videoCacheIdentity;
        this.sourceKind = sourceKind;
    }

    /**
     * A set mask bit keeps the item's own value and a clear bit takes the argument: 64 for
     * subtitles, 128 for the subtitle index, 256 for the duration and 1024 for the source kind,
     * which becomes "discIso" when clear. For example, mask 448 (64|128|256) changes only
     * sourceKind to "discIso"; the remaining fields are always copied.
     */
    public static PlaylistItem copy(PlaylistItem item, List list, Integer index, long duration, int mask) {
        String url = item.url;
        Map headers = item.headers;
        String audioUrl = item.externalAudioUrl;
        String episode = item.episodeId;
        List subtitles = (mask & 64) != 0 ? item.externalSubtitles : list;
        Integer subtitleIndex = (mask & 128) != 0 ? item.selectedExternalSubtitleStreamIndex : index;
        long durationMs = (mask & 256) != 0 ? item.durationMs : duration;
        String cacheIdentity = item.videoCacheIdentity;
        String kind = (mask & 1024) != 0 ? item.sourceKind : "discIso";
        url.getClass();
        subtitles.getClass();
        return new PlaylistItem(url, headers, audioUrl, episode, subtitles, subtitleIndex, durationMs, cacheIdentity, kind);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlaylistItem) {
                PlaylistItem other = (PlaylistItem) o;
                // Compares all nine fields; the nullable ones go through areEqual.
                if (MediaDetailsKt.areEqual(this.url, other.url) && this.headers.equals(other.headers) && MediaDetailsKt.areEqual(this.externalAudioUrl, other.externalAudioUrl) && MediaDetailsKt.areEqual(this.episodeId, other.episodeId) && MediaDetailsKt.areEqual(this.externalSubtitles, other.externalSubtitles) && MediaDetailsKt.areEqual(this.selectedExternalSubtitleStreamIndex, other.selectedExternalSubtitleStreamIndex) && this.durationMs == other.durationMs && this.videoCacheIdentity.equals(other.videoCacheIdentity) && this.sourceKind.equals(other.sourceKind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.url.hashCode() * 31;
        int d = StringBuilders.hashCombineObject(this.headers, i, 31);
        String audioUrl = this.externalAudioUrl;
        // 29791 is 31 cubed, the same as three ×31 steps that add zero twice, matching the two
        // subtitle fields that toString prints as fixed nulls.
        int i2 = (d + (audioUrl == null ? 0 : audioUrl.hashCode())) * 29791;
        String episode = this.episodeId;
        int i3 = (i2 + (episode == null ? 0 : episode.hashCode())) * 31;
        int c = Utils.hashCombineList(this.externalSubtitles, i3, 31);
        Integer subtitleIndex = this.selectedExternalSubtitleStreamIndex;
        int i4 = (c + (subtitleIndex != null ? subtitleIndex.hashCode() : 0)) * 31;
        int b = StringBuilders.hashCombineLong(this.durationMs, i4, 31);
        int b2 = Utils.hashCombineString(this.videoCacheIdentity, b, 31);
        // The last field is added without a further ×31 step.
        return this.sourceKind.hashCode() + b2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PlaylistItem(url=");
        builder.append(this.url);
        builder.append(", headers=");
        builder.append(this.headers);
        builder.append(", externalAudioUrl=");
        // externalSubtitleUrl and externalSubtitleCodec appear as fixed "null" text, not as
        // fields.
        StringBuilders2.appendFields(builder, this.externalAudioUrl, ", externalSubtitleUrl=null, externalSubtitleCodec=null, episodeId=", this.episodeId, ", externalSubtitles=");
        builder.append(this.externalSubtitles);
        builder.append(", selectedExternalSubtitleStreamIndex=");
        builder.append(this.selectedExternalSubtitleStreamIndex);
        builder.append(", durationMs=");
        builder.append(this.durationMs);
        builder.append(", videoCacheIdentity=");
        builder.append(this.videoCacheIdentity);
        builder.append(", sourceKind=");
        builder.append(this.sourceKind);
        builder.append(")");
        return builder.toString();
    }
}
