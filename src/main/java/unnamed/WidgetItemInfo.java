/*
 * Holds the data of one widget item as an immutable value with serialization support. SERIALIZERS
 * lines up with field positions 0 to 10, holding lazy serializers for the type, the header map and
 * the two media lists, and null for the simple fields. Two constructors take a bit mask over the
 * same positions with opposite meanings, and copy reads it a third way. The full constructor
 * null-checks the non-nullable references.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;

@Sourced
public final class WidgetItemInfo {
    public static final WidgetItemInfoCompanion Companion = new WidgetItemInfoCompanion();
    /**
     * Index i matches bit 1 << i in the masks below: 0 is the type, 7 the headers, 8 the
     * recommendations and 9 the related videos.
     */
    public static final LazyValue[] SERIALIZERS;
    public final WidgetItemType type;
    public final String link;
    public final String previewUrl;
    public final String durationText;
    public final Integer episode;
    public final String genreTitle;
    public final Map customHeaders;
    public final List recommendations;
    public final List relatedVideos;
    public final boolean metadataOnly;
    public final String videoUrl;

    static {
        Function0 defaultValueFactory = () -> WidgetItemType.Companion.serializer();
        LazyThreadSafetyMode lazyMode = LazyMode.PUBLICATION;
        // The map and list serializers are built only on first access; positions 1 to 6 and 10
        // need none here.
        SERIALIZERS = new LazyValue[]{Lazies.create(lazyMode, defaultValueFactory), null, null, null, null, null, null, Lazies.create(lazyMode, () -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)), Lazies.create(lazyMode, () -> BuiltinSerializersKt.ListSerializer(MediaItemSerializer.INSTANCE)), Lazies.create(lazyMode, () -> BuiltinSerializersKt.ListSerializer(MediaItemSerializer.INSTANCE)), null};
    }

    // Fields whose bit is missing from the mask fall back to their defaults.
    public WidgetItemInfo(int i, WidgetItemType widgetItemType, String str, String str2, String str3, String str4, String str5, Integer num, Map map, List list, List list2, boolean z) {
        // A set bit keeps the argument and a clear bit gives the default. Mask 3 keeps type and
        // link, leaving null strings and episode, an empty map and lists, and false. No null
        // checks run here.
        this.type = (i & 1) == 0 ? WidgetItemType.UNKNOWN : widgetItemType;
        this.link = (i & 2) == 0 ? null : str;
        this.previewUrl = (i & 4) == 0 ? null : str2;
        this.videoUrl = (i & 8) == 0 ? null : str3;
        this.durationText = (i & 16) == 0 ? null : str4;
        this.genreTitle = (i & 32) == 0 ? null : str5;
        this.episode = (i & 64) == 0 ? null : num;
        this.customHeaders = (i & 128) == 0 ? EmptyMap.INSTANCE : map;
        this.recommendations = (i & 256) == 0 ? EmptyList.INSTANCE : list;
        this.relatedVideos = (i & 512) == 0 ? EmptyList.INSTANCE : list2;
        this.metadataOnly = (i & 1024) == 0 ? false : z;
    }

    /**
     * Keeps type through episode unchanged. For each of bits 128, 256, 512 and 1024, a set bit
     * keeps the original field and a clear bit replaces it with the given map, an empty list, or
     * true. Mask 896 changes only metadataOnly to true; mask 0 also swaps in the map and empties
     * both lists.
     */
    public static WidgetItemInfo copy(WidgetItemInfo widgetItemInfo, LinkedHashMap linkedHashMap, int i) {
        WidgetItemType type = widgetItemInfo.type;
        String str = widgetItemInfo.link;
        String str2 = widgetItemInfo.previewUrl;
        String str3 = widgetItemInfo.videoUrl;
        String str4 = widgetItemInfo.durationText;
        String str5 = widgetItemInfo.genreTitle;
        Integer num = widgetItemInfo.episode;
        Map map = (i & 128) != 0 ? widgetItemInfo.customHeaders : linkedHashMap;
        List recommendations = (i & 256) != 0 ? widgetItemInfo.recommendations : EmptyList.INSTANCE;
        List relatedVideos = (i & 512) != 0 ? widgetItemInfo.relatedVideos : EmptyList.INSTANCE;
        boolean z = (i & 1024) != 0 ? widgetItemInfo.metadataOnly : true;
        widgetItemInfo.getClass();
        type.getClass();
        // When bit 128 is clear, a null map argument fails here with NullPointerException.
        map.getClass();
        recommendations.getClass();
        relatedVideos.getClass();
        return new WidgetItemInfo(type, str, str2, str3, str4, str5, num, map, recommendations, relatedVideos, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetItemInfo)) {
            return false;
        }
        WidgetItemInfo widgetItemInfo = (WidgetItemInfo) obj;
        // Type is compared by reference, as an enum; every other field goes through
        // nullSafeEquals.
        return this.type == widgetItemInfo.type && MediaDetailsKt.nullSafeEquals(this.link, widgetItemInfo.link) && MediaDetailsKt.nullSafeEquals(this.previewUrl, widgetItemInfo.previewUrl) && MediaDetailsKt.nullSafeEquals(this.videoUrl, widgetItemInfo.videoUrl) && MediaDetailsKt.nullSafeEquals(this.durationText, widgetItemInfo.durationText) && MediaDetailsKt.nullSafeEquals(this.genreTitle, widgetItemInfo.genreTitle) && MediaDetailsKt.nullSafeEquals(this.episode, widgetItemInfo.episode) && MediaDetailsKt.nullSafeEquals(this.customHeaders, widgetItemInfo.customHeaders) && MediaDetailsKt.nullSafeEquals(this.recommendations, widgetItemInfo.recommendations) && MediaDetailsKt.nullSafeEquals(this.relatedVideos, widgetItemInfo.relatedVideos) && this.metadataOnly == widgetItemInfo.metadataOnly;
    }

    public final int hashCode() {
        // Each string and the episode are added and then multiplied by 31, with null counting 0.
        // The map and both lists are folded in through the mix helpers, and the flag's hash is
        // added last.
        int hashCode = this.type.hashCode() * 31;
        String str = this.link;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.previewUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.videoUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.durationText;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.genreTitle;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.episode;
        int hashCode7 = (hashCode6 + (num != null ? num.hashCode() : 0)) * 31;
        int headersHash = StringBuilders.mixHash(this.customHeaders, hashCode7, 31);
        int recommendationsHash = HashMixer.mix(this.recommendations, headersHash, 31);
        int relatedHash = HashMixer.mix(this.relatedVideos, recommendationsHash, 31);
        return Boolean.hashCode(this.metadataOnly) + relatedHash;
    }

    public final String toString() {
        // Output follows this order: type, link, previewUrl, videoUrl, durationText, genreTitle,
        // episode, customHeaders, recommendations, relatedVideos, metadataOnly, all inside
        // WidgetItemInfo(...).
        StringBuilder sb = new StringBuilder("WidgetItemInfo(type=");
        sb.append(this.type);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", previewUrl=");
        StringBuilders2.appendPair(sb, this.previewUrl, ", videoUrl=", this.videoUrl, ", durationText=");
        StringBuilders2.appendPair(sb, this.durationText, ", genreTitle=", this.genreTitle, ", episode=");
        sb.append(this.episode);
        sb.append(", customHeaders=");
        sb.append(this.customHeaders);
        sb.append(", recommendations=");
        sb.append(this.recommendations);
        sb.append(", relatedVideos=");
        sb.append(this.relatedVideos);
        sb.append(", metadataOnly=");
        return StringBuilders.closeWith(")", sb, this.metadataOnly);
    }

    public WidgetItemInfo(WidgetItemType widgetItemType, String str, String str2, String str3, String str4, String str5, Integer num, Map map, List list, List list2, boolean z) {
        // getClass null-checks the type, the map and both lists, so null for any of them throws
        // NullPointerException; the strings and episode may be null.
        widgetItemType.getClass();
        map.getClass();
        list.getClass();
        list2.getClass();
        this.type = widgetItemType;
        this.link = str;
        this.previewUrl = str2;
        this.videoUrl = str3;
        this.durationText = str4;
        this.genreTitle = str5;
        this.episode = num;
        this.customHeaders = map;
        this.recommendations = list;
        this.relatedVideos = list2;
        this.metadataOnly = z;
    }

    // Arguments whose bit is set in the mask are replaced by their defaults.
    public WidgetItemInfo(WidgetItemType widgetItemType, String str, String str2, String str3, String str4, String str5, Integer num, Map map, List list, List list2, int i) {
        // Bit 1024 is not read, so metadataOnly is always false through this constructor. Mask 1
        // replaces the type with UNKNOWN and keeps the rest.
        this((i & 1) != 0 ? WidgetItemType.UNKNOWN : widgetItemType, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : str3, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : num, (i & 128) != 0 ? EmptyMap.INSTANCE : map, (i & 256) != 0 ? EmptyList.INSTANCE : list, (i & 512) != 0 ? EmptyList.INSTANCE : list2, false);
    }
}
