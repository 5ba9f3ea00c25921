/*
 * Builds a match key from a MediaItem: its kind, its normalized titles, a positive year parsed
 * from text, and its three normalized external ids. matches accepts another item only if it has
 * the same kind and shares at least one normalized title. The year and each id can only reject a
 * match when both sides have a value and the values differ. The field seasonNumber holds the
 * parsed year.
 */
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

    public ContentInfo(MediaItem item) {
        item.getClass();
        ExternalIds externalIds = item.externalIds;
        this.kind = item.identity.kind;
        // Null titles are dropped, so an item with neither title gets an empty term list and can
        // never match by name.
        ArrayList d = CollectionUtils.filterNotNull(new String[]{item.title, item.originalTitle});
        kotlin.text.Regex s0 = CoroutineDispatchers.pattern;
        ArrayList terms = new ArrayList(CollectionUtils3.sizeOrDefault(d, 10));
        Iterator iterator = d.iterator();
        while (iterator.hasNext()) {
            terms.add(CoroutineDispatchers.normalizeTerm((String) iterator.next()));
        }
        this.searchTerms = terms;
        String j = item.year;
        Integer year = null;
        if (j != null) {
            // The year text is trimmed and parsed; " 2019 " gives 2019, while "0", "-5" or
            // non-numeric text leave the year null.
            String strValueOf = StringUtils.trimmed(j).toString();
            if (strValueOf != null) {
                Integer integer1 = StringUtils2.toIntOrNull(strValueOf);
                if (integer1 != null && integer1.intValue() > 0) {
                    year = integer1;
                }
            }
        }
        this.seasonNumber = year;
        kotlin.text.Regex s1 = CoroutineDispatchers.pattern;
        // Stored ids are normalized once here; differs normalizes the other item's id on each
        // call.
        this.normalizedName = CoroutineDispatchers.normalizeKey(externalIds.tmdbId);
        this.normalizedOriginalName = CoroutineDispatchers.normalizeKey(externalIds.imdbId);
        this.normalizedAltName = CoroutineDispatchers.normalizeKey(externalIds.tvdbId);
    }

    /**
     * Whether item is this title (source matching by name): the same kind and one of its titles the
     * same when normalized, and neither a year nor a provider id that both know tells them apart.
     */
    public boolean matches(MediaItem item) {
        if (kind != item.identity.kind) {
            return false;
        }
        boolean named = false;
        for (Object title : CollectionUtils.filterNotNull(new String[]{item.title, item.originalTitle})) {
            named = named || searchTerms.contains(CoroutineDispatchers.normalizeTerm((String) title));
        }
        // The other item's year is parsed the same way; the year <= 0 test below treats
        // non-positive values like a missing year.
        Integer year = item.year == null ? null : StringUtils2.toIntOrNull(item.year.trim());
        ExternalIds ids = item.externalIds;
        // With a stored year of 2019, an item with no year still matches, but one with year 2020
        // does not.
        return named && (seasonNumber == null || year == null || year <= 0 || seasonNumber.equals(year))
                && !differs(normalizedName, ids.tmdbId) && !differs(normalizedOriginalName, ids.imdbId) && !differs(normalizedAltName, ids.tvdbId);
    }

    /**
     * Returns true only when both values are present after normalization and unequal; str must
     * already be normalized, because only str2 is normalized here.
     */
    public static boolean differs(String str, String str2) {
        kotlin.text.Regex s0 = CoroutineDispatchers.pattern;
        String strO = CoroutineDispatchers.normalizeKey(str2);
        return (str == null || strO == null || str.equals(strO)) ? false : true;
    }
}
