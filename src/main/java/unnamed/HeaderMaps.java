package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request header maps of a widget item, its play sources and episodes merged in order: a later map's
 * value wins on a shared key; null maps are skipped.
 */
public final class HeaderMaps {
    private HeaderMaps() {
    }

    @SafeVarargs
    public static LinkedHashMap<String, String> merge(Map<String, String>... maps) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        for (Map<String, String> map : maps) {
            if (map != null) {
                result.putAll(map);
            }
        }
        return result;
    }
}
