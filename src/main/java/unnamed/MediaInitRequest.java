/*
 * Immutable bundle of what is needed to start playback of one source: location and headers, start
 * position and duration, optional settings and episode, external subtitles and track preferences,
 * cache identity, source label, a keyframe flag and frame rate. The constructor rejects only a
 * null url or headers and stores every other argument as given. equals and hashCode cover all
 * eighteen fields in declaration order, so two requests are equal only when every field matches,
 * and toString prints the fields in that same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MediaInitRequest {

    /** URL of the playback source. */
    public final String url;
    /** Request headers for the source. */
    public final Map headers;
    /** Position to start playback at, in milliseconds. */
    public final long startPositionMs;
    /** Source duration, in milliseconds. */
    public final long durationMs;
    /** Player settings, if any. */
    public final PlayerState2 settings;
    /** Episode identifier, if any. */
    public final String episodeId;
    /** External subtitles attached to the request. */
    public final ArrayList externalSubtitles;
    /** Preferred external subtitle stream (by index), if any. */
    public final Integer selectedExternalSubtitleStreamIndex;
    /** Whether the user has made an explicit audio track selection. */
    public final boolean hasExplicitAudioSelection;
    /** Whether the user has made an explicit subtitle track selection. */
    public final boolean hasExplicitSubtitleSelection;
    /** Language hint for the preferred audio stream. */
    public final String audioLanguageHint;
    /** Language hint for the preferred subtitle stream. */
    public final String subtitleLanguageHint;
    /** Preferred embedded audio stream ordinal, if any. */
    public final Integer selectedEmbeddedAudioOrdinal;
    /** Preferred embedded subtitle stream ordinal, if any. */
    public final Integer selectedEmbeddedSubtitleOrdinal;
    /** Cache identity of the video. */
    public final String videoCacheIdentity;
    /** Label for the kind of source. */
    public final String sourceKind;
    public final boolean keyframeStart;
    /** Source frame rate. */
    public final double videoFrameRate;

    public MediaInitRequest(String url, Map headers, long startPositionMs, long durationMs, PlayerState2 settings, String episodeId, ArrayList externalSubtitles, Integer selectedExternalSubtitleStreamIndex, boolean hasExplicitAudioSelection, boolean hasExplicitSubtitleSelection, String audioLanguageHint, String subtitleLanguageHint, Integer selectedEmbeddedAudioOrdinal, Integer selectedEmbeddedSubtitleOrdinal, String videoCacheIdentity, String sourceKind, boolean keyframeStart, double videoFrameRate) {
        // Calling getClass on a null argument throws NullPointerException, so these two lines make
        // url and headers mandatory; no other argument is checked here.
        url.getClass();
        headers.getClass();
        this.url = url;
        this.headers = headers;
        this.startPositionMs = startPositionMs;
        this.durationMs = durationMs;
        this.settings = settings;
        this.episodeId = episodeId;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through here and change the results of equals and hashCode.
        this.externalSubtitles = externalSubtitles;
        this.selectedExternalSubtitleStreamIndex = selectedExternalSubtitleStreamIndex;
        this.hasExplicitAudioSelection = hasExplicitAudioSelection;
        this.hasExplicitSubtitleSelection = hasExplicitSubtitleSelection;
        this.audioLanguageHint = audioLanguageHint;
        this.subtitleLanguageHint = subtitleLanguageHint;
        this.selectedEmbeddedAudioOrdinal = selectedEmbeddedAudioOrdinal;
        this.selectedEmbeddedSubtitleOrdinal = selectedEmbeddedSubtitleOrdinal;
        this.videoCacheIdentity = videoCacheIdentity;
        this.sourceKind = sourceKind;
        this.keyframeStart = keyframeStart;
        this.videoFrameRate = videoFrameRate;
    }

    /**
     * May return null, since the constructor stores a null settings argument without complaint.
     */
    public final PlayerState2 getSettings() {
        return this.settings;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference skips all field checks and falls through to return true.
        if (this != o) {
            if (!(o instanceof MediaInitRequest)) {
                return false;
            }
            MediaInitRequest mediaInitRequest = (MediaInitRequest) o;
            if (!StringUtils3.nullSafeEquals(this.url, mediaInitRequest.url) || !StringUtils3.nullSafeEquals(this.headers, mediaInitRequest.headers)) {
                return false;
            }
            // externalSubtitles, videoCacheIdentity and sourceKind are compared by calling equals
            // on this request's own values, so equality needs them non-null on this side; the
            // other reference fields go through StringUtils3.nullSafeEquals.
            if (this.startPositionMs != mediaInitRequest.startPositionMs || this.durationMs != mediaInitRequest.durationMs || !StringUtils3.nullSafeEquals(this.settings, mediaInitRequest.settings) || !StringUtils3.nullSafeEquals(this.episodeId, mediaInitRequest.episodeId) || !this.externalSubtitles.equals(mediaInitRequest.externalSubtitles) || !StringUtils3.nullSafeEquals(this.selectedExternalSubtitleStreamIndex, mediaInitRequest.selectedExternalSubtitleStreamIndex) || this.hasExplicitAudioSelection != mediaInitRequest.hasExplicitAudioSelection || this.hasExplicitSubtitleSelection != mediaInitRequest.hasExplicitSubtitleSelection || !StringUtils3.nullSafeEquals(this.audioLanguageHint, mediaInitRequest.audioLanguageHint) || !StringUtils3.nullSafeEquals(this.subtitleLanguageHint, mediaInitRequest.subtitleLanguageHint) || !StringUtils3.nullSafeEquals(this.selectedEmbeddedAudioOrdinal, mediaInitRequest.selectedEmbeddedAudioOrdinal) || !StringUtils3.nullSafeEquals(this.selectedEmbeddedSubtitleOrdinal, mediaInitRequest.selectedEmbeddedSubtitleOrdinal) || !this.videoCacheIdentity.equals(mediaInitRequest.videoCacheIdentity) || !this.sourceKind.equals(mediaInitRequest.sourceKind) || this.keyframeStart != mediaInitRequest.keyframeStart) {
                return false;
            }
            // Double.compare is used instead of ==, so a NaN frame rate equals another NaN and 0.0
            // differs from -0.0, matching Double.hashCode in hashCode; with == two requests
            // holding NaN would never be equal, even to each other.
            if (Double.compare(this.videoFrameRate, mediaInitRequest.videoFrameRate) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a chain with multiplier 31: each step adds one field's hash to the running
        // value and multiplies by 31, following the same field order that equals checks.
        int headersHash = JsonMapUtils.hashCombineMap(this.headers, this.url.hashCode() * 31, 31);
        int durationHash = JsonMapUtils.hashCombineLong(this.durationMs, JsonMapUtils.hashCombineLong(this.startPositionMs, headersHash, 31), 31);
        PlayerState2 playerState2 = this.settings;
        // A null settings, like every other nullable field below, adds 0 before the multiply: with
        // durationHash 10 and no settings this gives (10 + 0) * 31 = 310. For non-null settings
        // only its settings field's hash is mixed in.
        int settingsHash = (durationHash + (playerState2 == null ? 0 : playerState2.settings.hashCode())) * 31;
        String episode = this.episodeId;
        int episodeHash = (settingsHash + (episode == null ? 0 : episode.hashCode())) * 31;
        // externalSubtitles.hashCode() is called directly, so hashing needs a non-null list, the
        // same precondition equals has.
        int subtitlesHash = (episodeHash + this.externalSubtitles.hashCode()) * 31;
        Integer subtitleIndex = this.selectedExternalSubtitleStreamIndex;
        int selectionHash = Concat.hashCombineBoolean(Concat.hashCombineBoolean((subtitlesHash + (subtitleIndex == null ? 0 : subtitleIndex.hashCode())) * 31, 31, this.hasExplicitAudioSelection), 31, this.hasExplicitSubtitleSelection);
        String audioHint = this.audioLanguageHint;
        int audioHintHash = (selectionHash + (audioHint == null ? 0 : audioHint.hashCode())) * 31;
        String subtitleHint = this.subtitleLanguageHint;
        int subtitleHintHash = (audioHintHash + (subtitleHint == null ? 0 : subtitleHint.hashCode())) * 31;
        Integer audioOrdinal = this.selectedEmbeddedAudioOrdinal;
        int audioOrdinalHash = (subtitleHintHash + (audioOrdinal == null ? 0 : audioOrdinal.hashCode())) * 31;
        Integer subtitleOrdinal = this.selectedEmbeddedSubtitleOrdinal;
        int subtitleOrdinalHash = (audioOrdinalHash + (subtitleOrdinal != null ? subtitleOrdinal.hashCode() : 0)) * 31;
        // videoFrameRate is added last with no further multiply, so it is the final term of the
        // chain; Double.hashCode keeps the result consistent with the Double.compare check in
        // equals.
        return Double.hashCode(this.videoFrameRate) + Concat.hashCombineBoolean(Concat.hashCombineString(this.sourceKind, Concat.hashCombineString(this.videoCacheIdentity, subtitleOrdinalHash, 31), 31), 31, this.keyframeStart);
    }

    @Override
    public final String toString() {
        // Fields appear as name=value pairs in declaration order; directly appended fields print
        // as null when they are null.
        StringBuilder sb = new StringBuilder("MediaInitRequest(url=");
        sb.append(this.url);
        sb.append(", headers=");
        sb.append(this.headers);
        sb.append(", startPositionMs=");
        sb.append(this.startPositionMs);
        JsonMapUtils.appendLong(sb, ", durationMs=", this.durationMs, ", settings=");
        sb.append(this.settings);
        sb.append(", episodeId=");
        sb.append(this.episodeId);
        sb.append(", externalSubtitles=");
        sb.append(this.externalSubtitles);
        sb.append(", selectedExternalSubtitleStreamIndex=");
        sb.append(this.selectedExternalSubtitleStreamIndex);
        sb.append(", hasExplicitAudioSelection=");
        // Both explicit-selection flags go through one helper call, with the label between them
        // and the next label after, keeping the same field order.
        JsonMapUtils.appendBooleans(sb, this.hasExplicitAudioSelection, ", hasExplicitSubtitleSelection=", this.hasExplicitSubtitleSelection, ", audioLanguageHint=");
        sb.append(this.audioLanguageHint).append(", subtitleLanguageHint=").append(this.subtitleLanguageHint).append(", selectedEmbeddedAudioOrdinal=");
        sb.append(this.selectedEmbeddedAudioOrdinal);
        sb.append(", selectedEmbeddedSubtitleOrdinal=");
        sb.append(this.selectedEmbeddedSubtitleOrdinal);
        sb.append(", videoCacheIdentity=");
        sb.append(this.videoCacheIdentity).append(", sourceKind=").append(this.sourceKind).append(", keyframeStart=");
        return sb.append(this.keyframeStart).append(", videoFrameRate=").append(this.videoFrameRate).append(")").toString();
    }
}
