/*
 * Value holding playback data: direct and transcoding URLs, request headers, a direct-play flag,
 * quality options, media sources, a session id and chapters. The first constructor takes a
 * presence mask whose bits 1 through 128 follow the field order, and it fills each absent field
 * with null, false, or an empty map or list. The second constructor builds an instance directly:
 * there a set mask bit asks for the default, transcodingUrl is always null, and headers and
 * qualityOptions are taken as given. equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Sourced
public final class PlaybackInfo2 {
    public static final PlaybackInfoCompanion Companion = new PlaybackInfoCompanion();
    /**
     * One slot per field in declaration order; only the headers slot, index 2, holds a serializer,
     * and it is created lazily on first access.
     */
    public static final LazyValue[] childSerializers;
    public final String directPlayUrl;
    public final String transcodingUrl;
    public final Map<String, String> headers;
    public final boolean supportsDirectPlay;
    public final List<MediaStream> qualityOptions;
    public final List<MediaVersion> mediaSources;
    public final String playSessionId;
    public final List chapters;

    static {
        kotlin.jvm.functions.Function0 headersSerializer = () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
        // PUBLICATION mode lets racing threads each build the serializer, and only one result is
        // kept.
        kotlin.LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
        // The list elements (MediaSource, MediaVersion, Chapter2) have no serializers in this build.
        childSerializers = new LazyValue[]{null, null, FloatFormatter.createLazy(mode, headersSerializer), null, null, null, null, null};
    }

    // Each bit of mask tells whether the matching field was present; absent fields take their defaults.
    public PlaybackInfo2(int mask, String directPlayUrl, String transcodingUrl, Map headers, boolean supportsDirectPlay, List qualityOptions, List mediaSources, String playSessionId, List chapters) {
        // Example: mask 0x45 (1 + 4 + 64) keeps directPlayUrl, headers and playSessionId and gives
        // the other five fields their defaults.
        if ((mask & 1) == 0) {
            this.directPlayUrl = null;
        } else {
            this.directPlayUrl = directPlayUrl;
        }
        if ((mask & 2) == 0) {
            this.transcodingUrl = null;
        } else {
            this.transcodingUrl = transcodingUrl;
        }
        if ((mask & 4) == 0) {
            // An absent headers map becomes the shared empty map, not null.
            this.headers = EmptyMaps.INSTANCE;
        } else {
            this.headers = headers;
        }
        if ((mask & 8) == 0) {
            this.supportsDirectPlay = false;
        } else {
            this.supportsDirectPlay = supportsDirectPlay;
        }
        if ((mask & 16) == 0) {
            this.qualityOptions = EmptyLists.INSTANCE;
        } else {
            this.qualityOptions = qualityOptions;
        }
        if ((mask & 32) == 0) {
            this.mediaSources = EmptyLists.INSTANCE;
        } else {
            this.mediaSources = mediaSources;
        }
        if ((mask & 64) == 0) {
            this.playSessionId = null;
        } else {
            this.playSessionId = playSessionId;
        }
        if ((mask & 128) == 0) {
            this.chapters = EmptyLists.INSTANCE;
        } else {
            this.chapters = chapters;
        }
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackInfo2)) {
            return false;
        }
        final PlaybackInfo2 other = (PlaybackInfo2) obj;
        // Fields are compared in declaration order, starting with directPlayUrl; maps and lists
        // compare through their own equals.
        if (StringUtils3.nullSafeEquals(this.directPlayUrl, other.directPlayUrl)) {
            return StringUtils3.nullSafeEquals(this.transcodingUrl, other.transcodingUrl) && StringUtils3.nullSafeEquals(this.headers, other.headers) && this.supportsDirectPlay == other.supportsDirectPlay && StringUtils3.nullSafeEquals(this.qualityOptions, other.qualityOptions) && StringUtils3.nullSafeEquals(this.mediaSources, other.mediaSources) && StringUtils3.nullSafeEquals(this.playSessionId, other.playSessionId) && StringUtils3.nullSafeEquals(this.chapters, other.chapters);
        }
        return false;
    }

    public final int hashCode() {
        String directPlayUrl = this.directPlayUrl;
        int result = (directPlayUrl == null ? 0 : directPlayUrl.hashCode()) * 31;
        String transcodingUrl = this.transcodingUrl;
        result = (result + (transcodingUrl == null ? 0 : transcodingUrl.hashCode())) * 31;
        // The headers and the lists are folded in through helpers, each step multiplying by 31;
        // chapters is added last, with no multiply and no null check.
        result = Utils.hashCombineBoolean(HashHelpers.hashCombineMap(this.headers, result, 31), 31, this.supportsDirectPlay);
        result = Utils.hashCombineList(this.qualityOptions, result, 31);
        result = Utils.hashCombineList(this.mediaSources, result, 31);
        String playSessionId = this.playSessionId;
        result = (result + (playSessionId != null ? playSessionId.hashCode() : 0)) * 31;
        return this.chapters.hashCode() + result;
    }

    public final String toString() {
        return "PlaybackInfo(directPlayUrl=" + this.directPlayUrl + ", transcodingUrl=" + this.transcodingUrl + ", headers=" + this.headers + ", supportsDirectPlay=" + this.supportsDirectPlay + ", qualityOptions=" + this.qualityOptions + ", mediaSources=" + this.mediaSources + ", playSessionId=" + this.playSessionId + ", chapters=" + this.chapters + ")";
    }

    /**
     * Here a set bit means "use the default", the reverse of the first constructor. Bit 1 clears
     * directPlayUrl, 0x20 empties mediaSources, 8 turns supportsDirectPlay off and 0x80 empties
     * chapters. For example, mask 0x80 keeps the URL, sets direct play to true and uses no
     * chapters.
     */
    public PlaybackInfo2(String directPlayUrl, Map headers, List qualityOptions, List mediaSources, String playSessionId, ArrayList chapterList, int mask) {
        if ((mask & 1) != 0) {
            directPlayUrl = null;
        }
        EmptyLists empty = EmptyLists.INSTANCE;
        if ((mask & 0x20) != 0) {
            mediaSources = empty;
        }
        boolean directPlay = (mask & 8) == 0;
        List chapters = (mask & 0x80) != 0 ? empty : chapterList;
        this.directPlayUrl = directPlayUrl;
        // This constructor never sets a transcoding URL.
        this.transcodingUrl = null;
        this.headers = headers;
        this.supportsDirectPlay = directPlay;
        this.qualityOptions = qualityOptions;
        this.mediaSources = mediaSources;
        this.playSessionId = playSessionId;
        this.chapters = chapters;
    }
}
