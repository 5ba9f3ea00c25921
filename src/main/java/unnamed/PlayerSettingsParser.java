/*
 * Reads player options from the JSON held by PlayerState. parseChineseConversion returns a mode in
 * 0..2 and prefers danmaku_display_settings over player_settings. parseQualityPriorities maps the
 * videoQualityPriorities array to VideoQualityPriority entries by their value strings. Missing or
 * wrongly typed JSON leads to a fallback value.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public abstract class PlayerSettingsParser {
    public static final List qualityLevels = ListUtils2.listOf(new Integer[]{0, 70, 75, 80, 85, 90, 95, 98, 100});

    public static int parseChineseConversion(PlayerState playerState) {
        playerState.getClass();
        JsonObject jsonObject = playerState.json;
        Object obj = jsonObject.get("danmaku_display_settings");
        JsonObject jsonObject3 = obj instanceof JsonObject ? (JsonObject) obj : null;
        Object obj2 = jsonObject.get("player_settings");
        JsonObject jsonObject4 = obj2 instanceof JsonObject ? (JsonObject) obj2 : null;
        JsonElement keyedSerializer3 = jsonObject3 != null ? (JsonElement) jsonObject3.get("chineseConversion") : null;
        JsonPrimitive stringTagged = keyedSerializer3 instanceof JsonPrimitive ? (JsonPrimitive) keyedSerializer3 : null;
        Integer i;
        // Falls back to player_settings.danmakuChineseConversion when the first key is absent, is
        // not a primitive, or is not an int. An int found there, even an out-of-range one, stops
        // the fallback.
        if (stringTagged == null || (i = JsonPrimitives.intOrNull(stringTagged)) == null) {
            JsonElement keyedSerializer4 = jsonObject4 != null ? (JsonElement) jsonObject4.get("danmakuChineseConversion") : null;
            JsonPrimitive stringTagged2 = keyedSerializer4 instanceof JsonPrimitive ? (JsonPrimitive) keyedSerializer4 : null;
            i = stringTagged2 != null ? JsonPrimitives.intOrNull(stringTagged2) : null;
        }
        if (i != null) {
            int intValue = i.intValue();
            // For example, 2 is returned as is, 3 or -1 become 0, and finding nothing in either
            // place also gives 0.
            if (intValue >= 0 && intValue < 3) {
                return intValue;
            }
        }
        return 0;
    }

    public static List parseQualityPriorities(PlayerState playerState) {
        playerState.getClass();
        List defaults = PlayerSettings.settingDefinitions;
        Object obj = PlayerSettings.getSettingsMap(playerState).get("videoQualityPriorities");
        // A missing or non-array value is treated as an empty list, which gives an empty result.
        Iterable iterable = obj instanceof JsonArray ? (JsonArray) obj : null;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterable<JsonElement> iterable2 = iterable;
        ArrayList arrayList = new ArrayList();
        for (JsonElement keyedSerializer2 : iterable2) {
            EnumEntryList entries = VideoQualityPriority.entries;
            entries.getClass();
            IndexIterator indexIterator = new IndexIterator(0, entries);
            Object next;
            String value;
            JsonPrimitive stringTagged;
            // Linear search over the enum entries. An element that is not a primitive, or is
            // JsonNull, compares against null and matches no entry.
            do {
                if (!indexIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = indexIterator.next();
                value = ((VideoQualityPriority) next).value;
                stringTagged = keyedSerializer2 instanceof JsonPrimitive ? (JsonPrimitive) keyedSerializer2 : null;
            } while (!value.equals(stringTagged != null && !(stringTagged instanceof JsonNull) ? stringTagged.getContent() : null));
            VideoQualityPriority videoQualityPriority3 = (VideoQualityPriority) next;
            // A string that matches no entry is dropped without error.
            if (videoQualityPriority3 != null) {
                arrayList.add(videoQualityPriority3);
            }
        }
        // Passing the matches through a set removes repeated priorities.
        return ListUtils.toList(ListUtils.toSet(arrayList));
    }
}
