/*
 * An immutable record of one danmaku episode: source and episode ids, titles, an integer anime id,
 * and optional anime type, start date, bangumi id and episode number. Instances come from the
 * direct constructor, from a defaults constructor driven by a bit mask, or from the serializer
 * constructor, which checks which fields arrived. equals and hashCode cover all ten fields, so two
 * episodes that differ only in an optional field are distinct keys.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class DanmakuEpisode {
    public static final DanmakuEpisodeCompanion Companion = new DanmakuEpisodeCompanion();

    public final String id;

    public final String sourceId;

    public final String title;

    public final String animeTitle;

    public final String episodeTitle;

    public final int animeId;

    public final String animeType;

    public final String startDate;

    public final String bangumiId;

    public final String episodeNumber;

    public DanmakuEpisode(String sourceId, String id, String title, String animeTitle, String episodeTitle, int animeId, String animeType, String startDate, String bangumiId, String episodeNumber) {
        // Calling getClass makes a null sourceId, animeTitle or episodeTitle fail here with
        // NullPointerException; id, title and the later strings may be null. sourceId must be
        // non-null because hashCode calls its hashCode directly.
        sourceId.getClass();
        animeTitle.getClass();
        episodeTitle.getClass();
        this.sourceId = sourceId;
        this.id = id;
        this.title = title;
        this.animeTitle = animeTitle;
        this.episodeTitle = episodeTitle;
        this.animeId = animeId;
        this.animeType = animeType;
        this.startDate = startDate;
        this.bangumiId = bangumiId;
        this.episodeNumber = episodeNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuEpisode)) {
            return false;
        }
        DanmakuEpisode danmakuEpisode = (DanmakuEpisode) other;
        // Each field is compared with a null-tolerant check, and the method returns false at the
        // first mismatch.
        if (!MediaDetailsKt.nullSafeEquals(this.sourceId, danmakuEpisode.sourceId)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.id, danmakuEpisode.id)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.title, danmakuEpisode.title)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.animeTitle, danmakuEpisode.animeTitle)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.episodeTitle, danmakuEpisode.episodeTitle)) {
            return false;
        }
        // animeId is a primitive int, so it is compared directly.
        if (this.animeId != danmakuEpisode.animeId) {
            return false;
        }
        return MediaDetailsKt.nullSafeEquals(this.animeType, danmakuEpisode.animeType) && MediaDetailsKt.nullSafeEquals(this.startDate, danmakuEpisode.startDate) && MediaDetailsKt.nullSafeEquals(this.bangumiId, danmakuEpisode.bangumiId) && MediaDetailsKt.nullSafeEquals(this.episodeNumber, danmakuEpisode.episodeNumber);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into one value in a fixed order, starting from sourceId's hash times
        // 31. Each helper call combines the running value with the next field using multiplier 31,
        // so the order here must stay in step with the field set that equals compares.
        int all = StringBuilders.hashCombineInt(this.animeId, Utils.hashCombineString(this.episodeTitle, Utils.hashCombineString(this.animeTitle, Utils.hashCombineString(this.title, Utils.hashCombineString(this.id, this.sourceId.hashCode() * 31, 31), 31), 31), 31), 31);
        String str = this.animeType;
        // A null optional field contributes 0, which is consistent with equals treating two nulls
        // as equal.
        int all2 = (all + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.startDate;
        int all3 = (all2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bangumiId;
        int all4 = (all3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.episodeNumber;
        return all4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds data-class style text, DanmakuEpisode(sourceId=…, id=…, …, episodeNumber=…),
        // listing the fields in the same order that equals compares them.
        StringBuilder m = StringBuilders2.begin("DanmakuEpisode(sourceId=", this.sourceId, ", id=", this.id, ", title=");
        StringBuilders2.appendPair(m, this.title, ", animeTitle=", this.animeTitle, ", episodeTitle=");
        m.append(this.episodeTitle);
        m.append(", animeId=");
        m.append(this.animeId);
        m.append(", animeType=");
        StringBuilders2.appendPair(m, this.animeType, ", startDate=", this.startDate, ", bangumiId=");
        return StringBuilders2.endWithPair(m, this.bangumiId, ", episodeNumber=", this.episodeNumber, ")");
    }

    // Bits of the mask mark which optional arguments fall back to their defaults.
    public DanmakuEpisode(String str, String str2, String str3, String str4, String str5, int i, String str6, String str7, String str8, int i2) {
        // Mask bits 8 and 16 replace animeTitle and episodeTitle with empty strings, and bits 64
        // and 128 replace animeType and startDate with null. bangumiId is passed as given and
        // episodeNumber is always null. With mask 24 the call becomes this(str, str2, str3, "",
        // "", i, str6, str7, str8, null).
        this(str, str2, str3, (i2 & 8) != 0 ? "" : str4, (i2 & 16) != 0 ? "" : str5, i, (i2 & 64) != 0 ? null : str6, (i2 & 128) != 0 ? null : str7, str8, null);
    }

    // Deserialization constructor; bits of the mask mark which fields were present.
    public DanmakuEpisode(int i, String str, String str2, String str3, String str4, String str5, int i2, String str6, String str7, String str8, String str9) {
        // Bits 0 to 2 (sourceId, id, title) are required. For a mask of 5, 5 & 7 is 5, which is
        // not 7, so a missing-field exception is thrown using the mask, the required mask 7 and
        // the serializer's descriptor.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, DanmakuEpisodeSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException throws; the statement only ends
            // the branch so the final fields stay definitely assigned.
            throw null;
        }
        this.sourceId = str;
        this.id = str2;
        this.title = str3;
        // Each optional field takes its argument only when its bit is set and otherwise gets a
        // default: an empty string for the two titles, 0 for animeId, and null for the rest. For
        // mask 39 (bits 0, 1, 2 and 5), both titles are empty, animeId is i2 and the other
        // optionals are null.
        if ((i & 8) == 0) {
            this.animeTitle = "";
        } else {
            this.animeTitle = str4;
        }
        if ((i & 16) == 0) {
            this.episodeTitle = "";
        } else {
            this.episodeTitle = str5;
        }
        if ((i & 32) == 0) {
            this.animeId = 0;
        } else {
            this.animeId = i2;
        }
        if ((i & 64) == 0) {
            this.animeType = null;
        } else {
            this.animeType = str6;
        }
        if ((i & 128) == 0) {
            this.startDate = null;
        } else {
            this.startDate = str7;
        }
        if ((i & 256) == 0) {
            this.bangumiId = null;
        } else {
            this.bangumiId = str8;
        }
        if ((i & 512) == 0) {
            this.episodeNumber = null;
        } else {
            this.episodeNumber = str9;
        }
    }
}
