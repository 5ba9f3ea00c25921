/*
 * Builds one ContinueWatchingCard per grouped entry and indexes the cards four ways: the ordered
 * card list, the list of their entries, and two insertion-ordered maps keyed by the entry item's
 * identity and by the group key. Everything is computed once in the constructor from the two input
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EntryIndex {

    public final ArrayList items;

    public final ArrayList itemsByKey;

    public final LinkedHashMap byPrimaryKey;

    public final LinkedHashMap byAlias;

    public EntryIndex(List groupedMovies, List localItems) {
        groupedMovies.getClass();
        localItems.getClass();
        ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupedMovies, 10));
        int index = 0;
        for (Object item : groupedMovies) {
            int nextIndex = index + 1;
            // The card position is an int counter. A negative value means it has wrapped past
            // Integer.MAX_VALUE.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            ContinueWatchingGroup group = (ContinueWatchingGroup) item;
            // The card's item comes from the group's first member, so an empty members list makes
            // first() throw.
            LocalItem localItem = new LocalItem((MediaItem) CollectionsKt.first(group.members));
            List collectMatching = ReflectionToolsKt.collectMatching(group, localItems);
            // Matches are kept only when there are two or more. One match or none falls back to
            // the shared empty list.
            if (collectMatching.size() <= 1) {
                collectMatching = null;
            }
            // The last argument records the card's position in groupedMovies, starting at 0.
            cards.add(new ContinueWatchingCard(group, localItem, collectMatching != null ? collectMatching : EmptyListImpl.INSTANCE, index));
            index = nextIndex;
        }
        this.items = cards;

        ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        for (Object card : this.items) {
            entries.add(((ContinueWatchingCard) card).entry);
        }
        this.itemsByKey = entries;

        // The initial capacity is derived from the card count and raised to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap cardsByIdentity = new LinkedHashMap(capacity);
        for (Object card : this.items) {
            // When two cards share an identity, the later card replaces the earlier one in this
            // map, while the card list still holds both.
            cardsByIdentity.put(((ContinueWatchingCard) card).entry.item.identity, card);
        }
        this.byPrimaryKey = cardsByIdentity;

        int aliasCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        if (aliasCapacity < 16) {
            aliasCapacity = 16;
        }
        LinkedHashMap cardsByGroupKey = new LinkedHashMap(aliasCapacity);
        for (Object card : this.items) {
            // The same rule applies here: a repeated group key keeps only the last card.
            cardsByGroupKey.put(((ContinueWatchingCard) card).group.key, card);
        }
        this.byAlias = cardsByGroupKey;
    }
}
