package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContentInfo {
    public final ContentKind kind;
    public final ArrayList searchTerms;
    public final Integer seasonNumber;
    public final String normalizedName;
    public final String normalizedOriginalName;
    public final String normalizedAltName;

    public ContentInfo(MediaEntry item) {
        item.getClass();
        ExternalIds externalIds = item.externalIds;
        this.kind = item.identity.kind;
        // Null titles are dropped, and each remaining title is normalized into searchTerms.
        ArrayList d = CollectionUtils.filterNotNull(new String[]{item.title, item.originalTitle});
        ug5 s0 = CoroutineDispatchers.pattern;
        ArrayList terms = new ArrayList(CollectionUtils3.sizeOrDefault(d, 10));
        Iterator iterator = d.iterator();
        while (iterator.hasNext()) {
            terms.add(CursorQuery.normalizeTerm((String) iterator.next()));
        }
        this.searchTerms = terms;
        String j = item.year;
        Integer year = null;
        // item.year is trimmed and parsed. Non-numbers and values of 0 or below leave null, so "
        // 2019 " gives 2019 and "0" gives null.
        if (j != null) {
            String strValueOf = StringUtils.trimmed(j).toString();
            if (strValueOf != null) {
                Integer integer1 = StringUtils2.toIntOrNull(strValueOf);
                if (integer1 != null && integer1.intValue() > 0) {
                    year = integer1;
                }
            }
        }
        this.seasonNumber = year;
        ug5 s1 = CoroutineDispatchers.pattern;
        // Despite the field names, these hold the normalized tmdbId, imdbId and tvdbId.
        this.normalizedName = CursorQuery.normalizeKey(externalIds.tmdbId);
        this.normalizedOriginalName = CursorQuery.normalizeKey(externalIds.imdbId);
        this.normalizedAltName = CursorQuery.normalizeKey(externalIds.tvdbId);
    }

    public static boolean differs(String str, String str2) {
        ug5 s0 = CoroutineDispatchers.pattern;
        String strO = CursorQuery.normalizeKey(str2);
        // True only when both values are present and unequal. Only str2 is normalized; str is
        // compared as given.
        return (str == null || strO == null || str.equals(strO)) ? false : true;
    }
}
