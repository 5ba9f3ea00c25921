/*
 * Supplier whose job is fixed by the constructor that built it. The (repository, record) order
 * maps the record as a single item. The (record, repository) order treats the record as a list
 * response: each entry of "Items" becomes a JSON object, only entries whose "Type" is "BoxSet" are
 * kept, and each of those is mapped with its own "ParentId" through the repository's client.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;

public final class BoxSetQuery implements Supplier2 {
    public final int kind;
    public final EmbyMediaRepository client;
    public final JsonRecord item;

    public BoxSetQuery(EmbyMediaRepository embyMediaRepository, JsonRecord jsonRecord) {
        this.kind = 0;
        this.client = embyMediaRepository;
        this.item = jsonRecord;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        JsonRecord jsonRecord = this.item;
        final EmbyMediaRepository embyMediaRepository = this.client;
        switch (i) {
            case 0:
                // The single item is mapped with no parent id.
                return ItemMapper.mapItem(embyMediaRepository.client, jsonRecord, null, 2);
            default:
                final Iterable listValue = AppUtils.getListValue(jsonRecord, "Items");
                // The size call only sets the initial capacity of the list.
                ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(listValue, 10));
                Iterator it = listValue.iterator();
                while (it.hasNext()) {
                    items.add(AppUtils.asJsonObject((JsonElement) it.next()));
                }
                ArrayList boxSets = new ArrayList();
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    // An entry with no "Type" fails this test and is dropped.
                    if (StringUtils3.nullSafeEquals(AppUtils.getStringValueOrNull((JsonRecord) next, "Type"), "BoxSet")) {
                        boxSets.add(next);
                    }
                }
                ArrayList results = new ArrayList(CollectionUtils.sizeOrDefault(boxSets, 10));
                Iterator boxSetIterator = boxSets.iterator();
                while (boxSetIterator.hasNext()) {
                    final JsonRecord boxSet = (JsonRecord) boxSetIterator.next();
                    results.add(ItemMapper.mapItem(embyMediaRepository.client, boxSet, AppUtils.getStringValueOrNull(boxSet, "ParentId"), 4));
                }
                return results;
        }
    }

    /**
     * Takes the same arguments as the other constructor in reverse order; the order alone selects
     * list mode.
     */
    public BoxSetQuery(JsonRecord jsonRecord, EmbyMediaRepository embyMediaRepository) {
        this.kind = 1;
        this.item = jsonRecord;
        this.client = embyMediaRepository;
    }
}
