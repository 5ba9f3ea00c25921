package unnamed;

import kotlinx.serialization.json.JsonObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One comparator whose behaviour is chosen by kind. captured holds that kind's state, often a
 * primary comparator whose ties the case breaks. Mismatched types fail with ClassCastException.
 */
public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object captured;

    public KeyedComparator(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int result = ((Comparator) this.captured).compare(obj, obj2);
                // Ties fall back to the natural order of the key in each pair's first element.
                return result == 0 ? ((Comparable) ((SortKeyHolder) ((Pair2) obj).first).key).compareTo((Object) ((SortKeyHolder) ((Pair2) obj2).first).key) : result;
            }
            case 1: {
                MediaItem mediaItem = (MediaItem) obj;
                Map map = (Map) this.captured;
                // Orders items by the Integer mapped to their identity; items missing from the map
                // give null to compareNullable.
                return MixedUtils.compareNullable((Integer) map.get(mediaItem.identity), (Integer) map.get(((MediaItem) obj2).identity));
            }
            case 2:
                return PerfLog.thenEarlierFirst((Comparator) this.captured).compare(obj, obj2);
            case 3:
                return PerfLog.thenLongerFirst((Comparator) this.captured).compare(obj, obj2);
            case 4: {
                int result = ((KeyedComparator) this.captured).compare(obj, obj2);
                return result == 0 ? ((Comparable) ((DetailSourceVersion) obj).key()).compareTo((Object) ((DetailSourceVersion) obj2).key()) : result;
            }
            case 5: {
                // Larger video resolution (width * height) sorts first.
                Long zero = 0L;
                int result = ((Comparator) this.captured).compare(obj, obj2);
                if (result == 0) {
                    Long otherPixels = zero;
                    MediaVersion otherSource = ((DetailSourceVersion) obj2).source;
                    if (otherSource != null) {
                        Iterable streams = otherSource.streams;
                        if (streams != null) {
                            MediaStreamInfo video = null;
                            for (Object stream : streams) {
                                if (((MediaStreamInfo) stream).type == StreamType.VIDEO) {
                                    video = (MediaStreamInfo) stream;
                                    break;
                                }
                            }
                            if (video != null) {
                                Integer width = video.width;
                                // A missing width or height counts as 0, and so does a source with
                                // no video stream; those sort after any known resolution.
                                // Multiplying as long avoids int overflow.
                                long widthValue = width != null ? width.intValue() : 0L;
                                Integer height = video.height;
                                otherPixels = widthValue * (height != null ? height.intValue() : 0L);
                            }
                        }
                    }
                    Long pixels = zero;
                    MediaVersion source = ((DetailSourceVersion) obj).source;
                    if (source != null) {
                        Iterable streams = source.streams;
                        if (streams != null) {
                            MediaStreamInfo video = null;
                            for (Object stream : streams) {
                                if (((MediaStreamInfo) stream).type == StreamType.VIDEO) {
                                    video = (MediaStreamInfo) stream;
                                    break;
                                }
                            }
                            if (video != null) {
                                Integer width = video.width;
                                long widthValue = width != null ? width.intValue() : 0L;
                                Integer height = video.height;
                                pixels = widthValue * (height != null ? height.intValue() : 0L);
                            }
                        }
                    }
                    // Operands are reversed for descending order: 1920x1080 (2073600 pixels) sorts
                    // before 1280x720 (921600).
                    result = ((Comparable) otherPixels).compareTo((Object) pixels);
                }
                return result;
            }
            case 6: {
                Long zero = 0L;
                int result = ((KeyedComparator) this.captured).compare(obj, obj2);
                if (result == 0) {
                    MediaVersion older2 = ((DetailSourceVersion) obj2).source;
                    Long olderSize;
                    // Ties are broken by size, larger first; a missing source or size counts as 0.
                    if (older2 == null || (olderSize = older2.size) == null) {
                        olderSize = zero;
                    }
                    Long newerSize = zero;
                    MediaVersion newer = ((DetailSourceVersion) obj).source;
                    if (newer != null) {
                        Long size = newer.size;
                        if (size != null) {
                            newerSize = size;
                        }
                    }
                    result = ((Comparable) olderSize).compareTo((Object) newerSize);
                }
                return result;
            }
            case 7: {
                int result = ((EntryComparator) this.captured).compare(obj, obj2);
                // Ties fall back to the header keys via compareNullable.
                return result == 0 ? MixedUtils.compareNullable(((SortableEntry) obj).header.key, ((SortableEntry) obj2).header.key) : result;
            }
            case 8: {
                // Items whose "Id" is not in the list sort last.
                List list = (List) this.captured;
                int index = list.indexOf(AppUtils.getStringValueOrNull((JsonObject) obj, "Id"));
                // Two absent ids both map to Integer.MAX_VALUE and compare equal.
                Integer position = index >= 0 ? index : Integer.MAX_VALUE;
                int otherIndex = list.indexOf(AppUtils.getStringValueOrNull((JsonObject) obj2, "Id"));
                return ((Comparable) position).compareTo((Object) Integer.valueOf(otherIndex >= 0 ? otherIndex : Integer.MAX_VALUE));
            }
            case 9: {
                int result = ((Comparator) this.captured).compare(obj, obj2);
                return result == 0 ? MixedUtils.compareNullable(((SortKeyHolder) obj).key, ((SortKeyHolder) obj2).key) : result;
            }
            case 10: {
                CompletionHandler completionHandler = (CompletionHandler) this.captured;
                // The handler's results must be mutually Comparable.
                return ((Comparable) completionHandler.invoke(obj)).compareTo((Comparable) completionHandler.invoke(obj2));
            }
            case 11: {
                LinkedHashMap positions = ((LocalCache) this.captured).positions;
                Integer position = (Integer) positions.get(((Id) obj).value);
                // Ids missing from positions sort after every known position.
                Integer first = position != null ? position.intValue() : Integer.MAX_VALUE;
                Integer otherPosition = (Integer) positions.get(((Id) obj2).value);
                return ((Comparable) first).compareTo((Object) Integer.valueOf(otherPosition != null ? otherPosition.intValue() : Integer.MAX_VALUE));
            }
            case 12: {
                // The currently selected resource sorts last.
                MediaServerResource mediaServerResource = (MediaServerResource) obj2;
                ResourceRepository resourceRepository = (ResourceRepository) this.captured;
                ResourceKey id = (ResourceKey) resourceRepository.getSelectedResource().getValue();
                String str = id != null ? id.id : null;
                Boolean otherSelected = str == null ? false : MediaDetailsKt.nullSafeEquals(mediaServerResource.id, str);
                MediaServerResource mediaServerResource2 = (MediaServerResource) obj;
                ResourceKey id2 = (ResourceKey) resourceRepository.getSelectedResource().getValue();
                String str2 = id2 != null ? id2.id : null;
                return ((Comparable) otherSelected).compareTo((Object) Boolean.valueOf(str2 != null ? MediaDetailsKt.nullSafeEquals(mediaServerResource2.id, str2) : false));
            }
            case 13: {
                int result = ((Comparator) this.captured).compare(obj, obj2);
                if (result == 0) {
                    Bounds bounds = ((PlaybackSourceHolder) obj).bounds;
                    Bounds otherBounds = ((PlaybackSourceHolder) obj2).bounds;
                    // Ties are ordered by top edge, then by left edge when the tops are equal.
                    if (bounds.top() == otherBounds.top()) {
                        result = MediaDetailsKt.compareValues(bounds.left(), otherBounds.left());
                    } else {
                        result = Float.compare(bounds.top(), otherBounds.top());
                    }
                }
                return result;
            }
            case 14: {
                int result = ((KeyedComparator) this.captured).compare(obj, obj2);
                // Ties are broken by ascending index.
                return result == 0 ? Integer.valueOf(((PlaybackSourceHolder) obj).index).compareTo(Integer.valueOf(((PlaybackSourceHolder) obj2).index)) : result;
            }
            case 15: {
                HashMap values = ((StatsRecord) obj).values;
                String key = (String) this.captured;
                // Compares the values stored under the captured key; a record lacking the key
                // gives null to compareNullable.
                return MixedUtils.compareNullable((Long) values.get(key), (Long) ((StatsRecord) obj2).values.get(key));
            }
            case 16: {
                MediaItem mediaItem = (MediaItem) this.captured;
                // Orders by Clock.score against the captured item, lower scores first.
                return Double.valueOf(Clock.score(mediaItem, (JsonObject) obj)).compareTo(Clock.score(mediaItem, (JsonObject) obj2));
            }
            default: {
                Callback callback = (Callback) this.captured;
                // Used for kind 17 and any other value. The callback's strings must parse as ints,
                // or NumberFormatException escapes compare.
                return Integer.valueOf(Integer.parseInt((String) callback.invoke(obj))).compareTo(Integer.valueOf(Integer.parseInt((String) callback.invoke(obj2))));
            }
        }
    }
}
