/*
 * Walks a JSON object as one flat sequence of alternating keys and values, as map decoding needs.
 * The constructor copies the keys into a list and sets entryCount to twice its size. advance moves
 * the cursor from -1 through 0..entryCount-1 and returns -1 at the end, and resolveValue and
 * keyName use the cursor or index to pick either a key or its value.
 */
package unnamed;

import kotlinx.serialization.json.Json;

import java.util.List;

public final class MapPairIterator extends JsonTreeIterator {
    public final JsonTreeObject map;
    public final List keys;
    public final int entryCount;
    public int cursor;

    public MapPairIterator(Json json, JsonTreeObject value) {
        super(json, value, null, 12);
        json.getClass();
        this.map = value;
        List keysList = CollectionUtils2.toList((Iterable) value.content.keySet());
        this.keys = keysList;
        // Example: 3 keys give positions 0..5, and position 5 is the value of the third key.
        this.entryCount = keysList.size() * 2;
        this.cursor = -1;
    }

    // Even positions decode the key itself, odd positions the mapped value.
    @Override
    public final JsonTreeElement resolveValue(String tag) {
        tag.getClass();
        return this.cursor % 2 == 0 ? JsonPrimitives.of(tag) : (JsonTreeElement) MapLookups.getValueOrDefault(tag, this.map);
    }

    @Override
    public final String keyName(DescriptorInfo descriptor, int index) {
        descriptor.getClass();
        // Dividing by 2 maps both positions of an entry to the same key.
        return (String) this.keys.get(index / 2);
    }

    @Override
    public final JsonTreeElement getRootNode() {
        return this.map;
    }

    @Override
    public final JsonTreeObject getRootMap() {
        return this.map;
    }

    @Override
    public final void onStart(DescriptorInfo descriptor) {
        descriptor.getClass();
    }

    @Override
    public final int advance(DescriptorInfo descriptor) {
        descriptor.getClass();
        int next = this.cursor;
        if (next >= this.entryCount - 1) {
            return -1;
        }

        int i = next + 1;
        this.cursor = i;
        return i;
    }
}
