/*
 * Reads player-related values from a settings JSON snapshot and treats absent, mistyped or unknown
 * entries as defaults rather than errors. Each element is cast only after an instanceof check, so
 * a wrong shape yields null and then the fallback or default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PlayerSettingsKt {

    /**
     * Nine fixed percentage choices from 0 to 100.
     */
    public static final List PERCENT_OPTIONS = ql5.S(new Integer[]{0, 70, 75, 80, 85, 90, 95, 98, 100});

    // Prefers the danmaku display setting and falls back to the player setting; values outside 0..2 give 0.
    public static int getChineseConversionMode(SettingsSnapshot settings) {
        settings.getClass();
        c53 root = settings.json;
        Object danmakuEntry = root.get("danmaku_display_settings");
        c53 playerSettings = null;
        c53 danmakuSettings = danmakuEntry instanceof c53 ? (c53) danmakuEntry : null;
        Object playerEntry = root.get("player_settings");
        if (playerEntry instanceof c53) {
            playerSettings = (c53) playerEntry;
        }
        l43 conversionElement = danmakuSettings != null ? (l43) danmakuSettings.get("chineseConversion") : null;
        i53 conversionPrimitive = conversionElement instanceof i53 ? (i53) conversionElement : null;
        // m43.i yields an Integer or null for this primitive, and only null triggers the
        // player_settings fallback. So a danmaku value of 5 is kept, fails the range test and
        // gives 0, even if player_settings holds 2.
        Integer intOrNull = conversionPrimitive != null ? m43.i(conversionPrimitive) : null;
        if (intOrNull == null) {
            l43 fallbackElement = playerSettings != null ? (l43) playerSettings.get("danmakuChineseConversion") : null;
            i53 fallbackPrimitive = fallbackElement instanceof i53 ? (i53) fallbackElement : null;
            if (fallbackPrimitive != null) {
                intOrNull = m43.i(fallbackPrimitive);
            }
        }
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            if (intValue >= 0 && intValue < 3) {
                return intValue;
            }
        }
        return 0;
    }

    // Maps the stored keys to known video qualities, skipping keys that match none.
    public static List getVideoQualityPriorities(SettingsSnapshot settings) {
        settings.getClass();
        c53 playerSettings = SettingsJson.getPlayerSettings(settings);
        Object obj = playerSettings.get("videoQualityPriorities");
        // A missing or non-array entry is replaced by ox1.l and iterated in the same way.
        Iterable iterable = obj instanceof b43 ? (b43) obj : null;
        if (iterable == null) {
            iterable = ox1.l;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            l43 element = (l43) it.next();
            iz1 entries = VideoQuality.ENTRIES;
            // Walks VideoQuality.ENTRIES through h1 for the first quality whose key equals the
            // element's string content.
            h1 qualities = new h1(0, entries);
            while (true) {
                if (qualities.hasNext()) {
                    Object next = qualities.next();
                    VideoQuality candidate = (VideoQuality) next;
                    i53 primitive = element instanceof i53 ? (i53) element : null;
                    // Non-primitive elements and y43 primitives give null content, which no key
                    // equals, so they match nothing.
                    String content = primitive != null && !(primitive instanceof y43) ? primitive.a() : null;
                    if (candidate.key.equals(content)) {
                        // obj is reused to carry the match, since the array it first held is
                        // already captured in iterable.
                        obj = next;
                        break;
                    }
                }
                else {
                    obj = null;
                    break;
                }
            }
            VideoQuality quality = (VideoQuality) obj;
            if (quality != null) {
                arrayList.add(quality);
            }
        }
        return pk0.l1(pk0.o1(arrayList));
    }
}
