/*
 * Pairs a MediaItem with its resolved SearchOptions and an optional server resource, and turns
 * them into a MediaInitRequest. buildMediaItem chooses a source version and collects external
 * subtitles from it. It then converts the audio and subtitle choices into flags, languages and
 * indices, picks a play method, and derives a ratio through pickPosterRatio. That ratio falls back
 * to the item's own version with the same id. equals and hashCode cover all three fields, and
 * resource may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlayerMedia {

    public final MediaItem item;

    public final SearchOptions resolved;

    /** The media server played from; null for a component item, which has none. */
    public final MediaServerResource resource;

    public PlayerMedia(MediaItem item, SearchOptions resolved, MediaServerResource resource) {
        item.getClass();
        resolved.getClass();
        this.item = item;
        this.resolved = resolved;
        this.resource = resource;
    }

    /**
     * Copy that keeps item and resource and swaps in newResolved; the constructor rejects a null
     * newResolved.
     */
    public static PlayerMedia withResolved(PlayerMedia source, SearchOptions newResolved) {
        MediaItem item = source.item;
        MediaServerResource resource = source.resource;
        source.getClass();
        item.getClass();
        return new PlayerMedia(item, newResolved, resource);
    }

    /**
     * Keeps video streams whose lower-cased codec is not a still-image codec, then takes the first
     * one flagged isDefault, or else the one il0.a1 yields from the kept list. Its frameRate is
     * returned only if finite and positive, otherwise null. A null list is read as oy1.k.
     */
    public static final Double pickPosterRatio(List mediaStreams) {
        List streams = mediaStreams == null ? oy1.k : mediaStreams;
        ArrayList candidates = new ArrayList<>();
        Iterator iterator = streams.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            MediaStreamInfo stream = (MediaStreamInfo) next;
            if (stream.type == StreamType.VIDEO) {
                // Still-image codecs say nothing about the video's shape.
                Iterable imageCodecs = (Iterable) gm.q1(new String[]{"mjpeg", "png", "bmp", "gif", "webp"});
                String codec = null;
                String rawCodec = stream.codec;
                if (rawCodec != null) {
                    // Root locale keeps codec matching independent of the device language; a null
                    // codec stays null for the membership test.
                    codec = rawCodec.toLowerCase(Locale.ROOT);
                    codec.getClass();
                }
                if (!il0.S0(imageCodecs, codec)) {
                    candidates.add(next);
                }
            }
        }

        int size = candidates.size();
        int index = 0;
        Object found;
        // Stops at the first candidate with isDefault; if the list runs out, found is null.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = candidates.get(index);
            index++;
        } while (!((MediaStreamInfo) found).isDefault);

        MediaStreamInfo video = (MediaStreamInfo) found;
        if (video == null) {
            video = (MediaStreamInfo) il0.a1(candidates);
        }

        if (video != null) {
            // The video's frame rate, which the request carries as its videoFrameRate.
            Double ratio = video.frameRate;
            if (ratio != null) {
                double value = ratio.doubleValue();
                // The abs bound rejects infinities and NaN, since comparisons with NaN are false,
                // and the second test rejects zero and negatives: 23.976 is returned, while NaN,
                // 0.0 and -1.0 give null.
                if (Math.abs(value) <= Double.MAX_VALUE && value > 0.0) {
                    return ratio;
                }
            }
        }

        return null;
    }

    public final SearchOptions getResolved() {
        return resolved;
    }

    /**
     * The source is the resolved entry whose id matches request.mediaSourceId, else il0.a1 of the
     * resolved sources, else the item's own entry with that id. It may end up null, in which case
     * the stream list is empty.
     */
    public final MediaInitRequest buildMediaItem(PlayerState2 settings, boolean forceHevcPassthrough) {
        // settings must be non-null; forceHevcPassthrough is passed through unchanged.
        settings.getClass();
        SearchOptions resolved = this.resolved;
        Timeline request = resolved.request;
        List sources = resolved.sources;
        Iterator sourceIterator = sources.iterator();
        Object candidate;
        do {
            if (!sourceIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = sourceIterator.next();
        } while (!z33.s(((MediaVersion) candidate).id, request.mediaSourceId));

        MediaVersion source = (MediaVersion) candidate;
        MediaItem item = this.item;
        if (source == null) {
            source = (MediaVersion) il0.a1(sources);
            if (source == null) {
                Iterator itemSources = item.mediaSources.iterator();
                while (true) {
                    Object entry;
                    if (itemSources.hasNext()) {
                        entry = itemSources.next();
                        if (!z33.s(((MediaVersion) entry).id, request.mediaSourceId)) {
                            continue;
                        }
                    } else {
                        entry = null;
                    }
                    source = (MediaVersion) entry;
                    break;
                }
            }
        }

        String url = resolved.url;
        Map headers = resolved.headers;
        long startPosMs = request.startPosition;
        MediaServerConstants audioChoice = request.audioChoice;
        MediaServerConstants subtitleChoice = request.subtitleChoice;
        long knownDurationMs = item.durationMs;
        String itemId = request.itemId;
        // A null source or null stream list becomes oy1.k, so the loops below simply run zero
        // times.
        Iterable sourceStreams = source != null ? source.streams : null;
        Iterable streams = sourceStreams == null ? oy1.k : sourceStreams;

        ArrayList externalSubtitles = new ArrayList<>();
        for (Object next : streams) {
            MediaStreamInfo stream = (MediaStreamInfo) next;
            // Keeps only external subtitle streams whose delivery url is non-null and not rejected
            // by mf6.d0.
            if (stream.type == StreamType.SUBTITLE && stream.isExternal) {
                String deliveryUrl = stream.deliveryUrl;
                if (deliveryUrl != null && !mf6.d0(deliveryUrl)) {
                    externalSubtitles.add(next);
                }
            }
        }

        ArrayList subtitles = new ArrayList<>(kl0.K0(externalSubtitles, 10));
        int count = externalSubtitles.size();
        int position = 0;
        while (position < count) {
            Object next = externalSubtitles.get(position);
            position++;
            MediaStreamInfo stream = (MediaStreamInfo) next;
            int streamIndex = stream.streamIndex;
            String deliveryUrl = stream.deliveryUrl;
            // Cannot fail here, since the filter above only kept streams with a non-null delivery
            // url.
            deliveryUrl.getClass();
            String codec = stream.codec;
            String language = stream.language;
            if (language == null) {
                language = "";
            }
            // The title prefers displayTitle, then title, then ""; language falls back to "" the
            // same way.
            String title = stream.displayTitle;
            if (title == null) {
                title = stream.title;
                if (title == null) {
                    title = "";
                }
            }
            subtitles.add(new SubtitleTrack(streamIndex, deliveryUrl, codec, language, title));
        }

        TrackDisabledIndex disabledSubtitle;
        if (subtitleChoice instanceof TrackDisabledIndex) {
            disabledSubtitle = (TrackDisabledIndex) subtitleChoice;
        } else {
            disabledSubtitle = null;
        }
        // Set only for a TrackDisabledIndex choice; every other choice gives null.
        Integer disabledSubtitleIndex = disabledSubtitle != null ? Integer.valueOf(disabledSubtitle.streamIndex) : null;

        TrackAuto auto = TrackAuto.INSTANCE;
        // True for any choice other than TrackAuto, including DisabledState and external choices.
        boolean audioHasTrack = !z33.s(audioChoice, auto);
        boolean subtitleHasTrack = !z33.s(subtitleChoice, auto);

        // Preferred languages and the audio index come only from TrackIndex choices; any other
        // choice yields null for them.
        boolean audioIsIndex = audioChoice instanceof TrackIndex;
        TrackIndex audioTrack = audioIsIndex ? (TrackIndex) audioChoice : null;
        String preferredAudioLang = audioTrack != null ? audioTrack.language : null;

        boolean subtitleIsIndex = subtitleChoice instanceof TrackIndex;
        TrackIndex subtitleTrack = subtitleIsIndex ? (TrackIndex) subtitleChoice : null;
        String preferredSubtitleLang = subtitleTrack != null ? subtitleTrack.language : null;

        Integer preferredAudioTrackIndex = audioTrack != null ? Integer.valueOf(audioTrack.index) : null;

        // Off maps to -1; a chosen track to its index; anything else to none.
        Integer chosenIndex;
        // Checked before the TrackIndex case, so DisabledState yields -1 even though subtitleTrack
        // is null there.
        if (z33.s(subtitleChoice, DisabledState.INSTANCE)) {
            chosenIndex = -1;
        } else if (subtitleTrack == null) {
            chosenIndex = null;
        } else {
            chosenIndex = subtitleTrack.index;
        }

        // Joins server, item and source ids with colons, so "a", "b" and "c" give "a:b:c", and a
        // null id appears as the text "null".
        String sourceKey = request.serverId + ":" + request.itemId + ":" + request.mediaSourceId;

        String playMethod;
        // tf6.G tests the container and tf6.F tests the path against the iso marker, both with a
        // true flag. A match on either gives discIso, and everything else, including a null
        // source, gives auto.
        if (!tf6.G(source != null ? source.container : null, "iso", true)) {
            if (source != null) {
                String path = source.path;
                if (path != null && tf6.F(path, ".iso", true)) {
                    playMethod = "discIso";
                } else {
                    playMethod = "auto";
                }
            } else {
                playMethod = "auto";
            }
        } else {
            playMethod = "discIso";
        }

        // If the chosen source yields no ratio, the item's version with the same id is tried,
        // using a null id when there is no source, and 0.0 is used when both fail.
        Double posterRatio = pickPosterRatio(source != null ? source.streams : null);
        double ratio;
        if (posterRatio == null) {
            Iterator itemSources = item.mediaSources.iterator();
            Object match;
            do {
                if (!itemSources.hasNext()) {
                    match = null;
                    break;
                }
                match = itemSources.next();
            } while (!z33.s(((MediaVersion) match).id, source != null ? source.id : null));
            MediaVersion matched = (MediaVersion) match;
            Double matchedRatio = pickPosterRatio(matched != null ? matched.streams : null);
            ratio = matchedRatio != null ? matchedRatio.doubleValue() : 0.0;
        } else {
            ratio = posterRatio;
        }

        return new MediaInitRequest(url, headers, startPosMs, knownDurationMs, settings, itemId, subtitles, disabledSubtitleIndex, audioHasTrack, subtitleHasTrack, preferredAudioLang, preferredSubtitleLang, preferredAudioTrackIndex, chosenIndex, sourceKey, playMethod, forceHevcPassthrough, ratio);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerMedia)) {
            return false;
        }
        PlayerMedia media = (PlayerMedia) other;
        if (!z33.s(this.item, media.item)) {
            return false;
        }
        if (!z33.s(this.resolved, media.resolved)) {
            return false;
        }
        if (!z33.s(this.resource, media.resource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, and a null resource contributes 0.
        return ((this.item.hashCode() * 31 + this.resolved.hashCode()) * 31) + (this.resource == null ? 0 : this.resource.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayerMedia(item=" + this.item + ", resolved=" + this.resolved + ", resource=" + this.resource + ")";
    }
}
