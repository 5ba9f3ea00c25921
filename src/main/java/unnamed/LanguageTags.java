/*
 * Compares language tags and picks a media stream from a list using a selection, a saved
 * preference and fallback languages. Tags are normalized (trimmed, lowercased, underscores turned
 * into hyphens) and then compared directly or through alias sets that map known tags to a
 * canonical code. Chinese tags are further split by traditional script. resolveLocale builds on
 * findBestMatch, which builds on matchesLanguage, which relies on normalizeTag and
 * getCodeForAlias.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class LanguageTags {
    public static final Set TRADITIONAL_CHINESE_TAGS;
    public static final Map LANGUAGE_ALIASES;

    static {
        // The alias sets do not overlap, so the entry found for a tag does not depend on map
        // order. "chs" and "cht" both resolve to zh, which leaves the script question to
        // isTraditionalChinese.
        Set englishAliases = JoinUtils.setOf("en", "eng", "english");
        Set chineseAliases = JoinUtils.setOf("zh", "chi", "zho", "chinese", "chs", "cht", "cmn");
        Set japaneseAliases = JoinUtils.setOf("ja", "jpn", "japanese");
        Set koreanAliases = JoinUtils.setOf("ko", "kor", "korean");
        Set spanishAliases = JoinUtils.setOf("es", "spa", "spanish");
        Pair2[] pairArray = new Pair2[]{new Pair2("en", englishAliases), new Pair2("zh", chineseAliases), new Pair2("ja", japaneseAliases), new Pair2("ko", koreanAliases), new Pair2("es", spanishAliases)};
        LANGUAGE_ALIASES = MapUtils.mapOfPairs(pairArray);
        TRADITIONAL_CHINESE_TAGS = JoinUtils.setOf("cht", "zh-tw", "zh-hk", "zh-mo", "zh-hant");
    }

    /**
     * Returns the canonical code whose set holds the whole tag or its part before the first
     * hyphen, so "zh-tw" matches through "zh". Returns null when neither is known.
     */
    public static final String getCodeForAlias(String str) {
        Map aliases = LANGUAGE_ALIASES;
        Iterator iterator = aliases.entrySet().iterator();
        Object obj;
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                Map.Entry entry = (Map.Entry) next;
                if (((Set) entry.getValue()).contains(str) || ((Set) entry.getValue()).contains(StringUtil.substringBefore(str, '-'))) {
                    obj = next;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (String) entry.getKey();
        }
        return null;
    }

    /**
     * True for an exact set member, for any tag starting with "zh-hant", or for any tag starting
     * with a set member plus a hyphen, such as "zh-tw-x". findBestMatch passes normalized tags
     * here.
     */
    public static final boolean isTraditionalChinese(String str) {
        Set traditionalSet = TRADITIONAL_CHINESE_TAGS;
        if (traditionalSet.contains(str)) {
            return true;
        }
        if (NumberParser2.startsWith(str, "zh-hant", false)) {
            return true;
        }
        Iterable iterable = traditionalSet;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String tag = (String) iterator.next();
            StringBuilder prefixBuilder = new StringBuilder();
            prefixBuilder.append(tag);
            prefixBuilder.append('-');
            if (NumberParser2.startsWith(str, prefixBuilder.toString(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * False when either tag normalizes to null. Equal normalized tags match; otherwise both must
     * resolve to the same canonical code, so "eng" and "en_US" match through "en".
     */
    public static final boolean matchesLanguage(String str, String str2) {
        str2.getClass();
        String normalizedStr = normalizeTag(str);
        if (normalizedStr == null) {
            return false;
        }
        String otherTag = normalizeTag(str2);
        if (otherTag == null) {
            return false;
        }
        if (!normalizedStr.equals(otherTag)) {
            String code = getCodeForAlias(normalizedStr);
            String otherCode = getCodeForAlias(otherTag);
            if (code == null || !code.equals(otherCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for null or whitespace-only input, so callers treat absent and blank tags
     * alike.
     */
    public static final String normalizeTag(String str) {
        if (str != null) {
            String text = StringUtil.trim(str).toString();
            if (text != null) {
                String lowerCase = text.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String normalized = lowerCase.replace('_', '-');
                normalized.getClass();
                if (normalized.length() > 0) {
                    return normalized;
                }
            }
        }
        return null;
    }

    /**
     * Precedence runs as follows. A disabled selection returns DisabledState. Next comes a stream
     * whose streamIndex equals the selection's, then, for a TrackIndex without a stream index, an
     * embedded stream with the same ordinal. After that comes the saved preference, then the first
     * fallback language with a matching stream, and otherwise TrackAuto.
     */
    public static final MediaServerConstants resolveLocale(List list, MediaServerConstants selection, boolean useSelection, String selectionLanguage, String fallbackLanguage, StreamPreference streamPreference) {
        MediaServerConstants overriden;
        MediaStreamInfo indexMatch = null;
        if (useSelection && MediaDetailsKt.nullSafeEquals(selection, DisabledState.INSTANCE)) {
            return DisabledState.INSTANCE;
        }
        MediaServerConstants checked;
        Integer index;
        if (useSelection) {
            if (selection instanceof TrackIndex) {
                overriden = selection;
                checked = overriden;
                index = ((TrackIndex) overriden).streamIndex;
            } else if (selection instanceof TrackDisabledIndex) {
                overriden = selection;
                checked = overriden;
                index = ((TrackDisabledIndex) overriden).streamIndex;
            } else {
                overriden = null;
                checked = overriden;
                index = null;
            }
        } else {
            overriden = null;
            checked = overriden;
            index = null;
        }
        Iterator iterator = list.iterator();
        Object foundStreamMatch = null;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // With no index from the selection, nothing matches here and the loop runs to the
                // end.
                if (index != null && ((MediaStreamInfo) element).streamIndex == index.intValue()) {
                    foundStreamMatch = element;
                    break;
                }
            } else {
                foundStreamMatch = null;
                break;
            }
        }
        indexMatch = (MediaStreamInfo) foundStreamMatch;
        if (indexMatch == null) {
            Iterator idxIterator = list.iterator();
            while (true) {
                if (idxIterator.hasNext()) {
                    Object candidate = idxIterator.next();
                    MediaStreamInfo stream = (MediaStreamInfo) candidate;
                    boolean isIndexMode = checked instanceof TrackIndex;
                    // Only embedded streams are compared, and only by ordinal against
                    // TrackIndex.index.
                    if (isIndexMode && index == null && !stream.isExternal) {
                        Integer streamOrdinal = stream.ordinal;
                        if (!(streamOrdinal == null || streamOrdinal.intValue() != ((TrackIndex) checked).index)) {
                            indexMatch = (MediaStreamInfo) candidate;
                            break;
                        }
                    }
                } else {
                    indexMatch = null;
                    break;
                }
            }
        }
        String indexLanguage = null;
        if (checked instanceof TrackIndex) {
            indexLanguage = ((TrackIndex) checked).language;
        }
        MediaStreamInfo provided = null;
        if (streamPreference != null) {
            boolean find = useSelection;
            boolean isIndex = (checked instanceof TrackIndex);
            boolean isDisabled = (checked instanceof TrackDisabledIndex);
            StreamPreference current = streamPreference;
            // The preference is used only when useSelection is set and the selection is neither a
            // TrackIndex nor a TrackDisabledIndex.
            if (!find || isIndex || isDisabled) {
                current = null;
            }
            if (current != null) {
                String targetLang = current.language;
                List packed = new ArrayList();
                Iterator candIter = list.iterator();
                while (true) {
                    if (candIter.hasNext()) {
                        Object cand = candIter.next();
                        MediaStreamInfo st = (MediaStreamInfo) cand;
                        // Preference candidates are external streams with a non-blank delivery
                        // URL.
                        if (st.isExternal) {
                            String delivery = st.deliveryUrl;
                            if (delivery != null && !StringUtil.isBlank(delivery)) {
                                packed.add(cand);
                            }
                        }
                    } else {
                        break;
                    }
                }
                Iterator packedIter = packed.iterator();
                Object foundPacked = null;
                while (true) {
                    if (packedIter.hasNext()) {
                        Object p = packedIter.next();
                        // The candidate whose streamIndex equals the preference's is the direct
                        // hit.
                        if (((MediaStreamInfo) p).streamIndex == current.streamIndex) {
                            foundPacked = p;
                            break;
                        }
                    } else {
                        foundPacked = null;
                        break;
                    }
                }
                MediaStreamInfo directHit = (MediaStreamInfo) foundPacked;
                provided = directHit;
                // A direct hit in another language is kept only when no track in the wanted language exists
                if (directHit == null || (targetLang != null && !matchesLanguage(directHit.language, targetLang))) {
                    MediaStreamInfo langHit = null;
                    if (targetLang != null) {
                        langHit = (MediaStreamInfo) findBestMatch(packed, targetLang, new LanguageSelector(10));
                    }
                    if (langHit != null) {
                        provided = langHit;
                    }
                }
            }
        }
        MediaStreamInfo resolved;
        if (indexMatch != null) {
            resolved = indexMatch;
        } else if (provided != null) {
            resolved = provided;
        } else {
            boolean fromIndex = useSelection;
            // Languages are tried in this order: the TrackIndex language, selectionLanguage when
            // useSelection is set, then fallbackLanguage. The first language with a match wins.
            List searchList = JoinUtils.listOfNonNull(new String[]{indexLanguage, fromIndex ? selectionLanguage : null, fallbackLanguage});
            Iterator localeIter = searchList.iterator();
            while (true) {
                if (localeIter.hasNext()) {
                    Object locale = localeIter.next();
                    String localeTag = (String) locale;
                    MediaStreamInfo localeResult = (MediaStreamInfo) findBestMatch(list, localeTag, new LanguageSelector(11));
                    if (localeResult != null) {
                        indexMatch = localeResult;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (indexMatch == null) {
                return TrackAuto.INSTANCE;
            }
            resolved = indexMatch;
        }
        int streamIdx = resolved.streamIndex;
        // An external result is reported as a TrackDisabledIndex holding its stream index.
        if (resolved.isExternal) {
            return new TrackDisabledIndex(streamIdx);
        }
        Integer ordIndex = resolved.ordinal;
        int finalOrdinal;
        // Without a stored ordinal, the ordinal is the stream's position among embedded streams
        // only. In [external A, embedded B, embedded C], C gets 1.
        if (ordIndex != null) {
            finalOrdinal = ordIndex.intValue();
        } else {
            List embedded = new ArrayList();
            Iterator scanIter = list.iterator();
            while (true) {
                if (scanIter.hasNext()) {
                    Object scanCand = scanIter.next();
                    MediaStreamInfo info = (MediaStreamInfo) scanCand;
                    if (!info.isExternal) {
                        embedded.add(scanCand);
                    }
                } else {
                    break;
                }
            }
            finalOrdinal = embedded.indexOf(resolved);
        }
        Integer streamIndexBoxed = (Integer) streamIdx;
        String finalLanguage = resolved.language;
        return new TrackIndex(finalOrdinal, streamIndexBoxed, finalLanguage);
    }

    /**
     * The first pass returns the first candidate whose language matches and, for Chinese targets,
     * also agrees on script. If none does, a second pass returns the first plain language match,
     * or null when nothing matches. For target "zh-tw", a "chs" track is passed over in favour of
     * a later "cht" track, but it is still returned when no traditional track exists.
     */
    public static final Object findBestMatch(List list, String str, Callback languageOf) {
        list.getClass();
        str.getClass();
        Iterator iterator = list.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            String tag = (String) languageOf.invoke(match);
            if (!matchesLanguage(tag, str)) {
                continue;
            }
            String normalizedTag = normalizeTag(tag);
            // Both tags passed matchesLanguage, so neither normalizes to null here.
            normalizedTag.getClass();
            String normalized = normalizeTag(str);
            normalized.getClass();
            // Chinese tracks must also agree on traditional vs. simplified script
            if (!MediaDetailsKt.nullSafeEquals(getCodeForAlias(normalized), "zh") || isTraditionalChinese(normalizedTag) == isTraditionalChinese(normalized)) {
                break;
            }
        }
        if (match == null) {
            for (Object candidate : list) {
                if (matchesLanguage((String) languageOf.invoke(candidate), str)) {
                    return candidate;
                }
            }
            return null;
        }
        return match;
    }
}
