package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Indexes favourite cards (FavoriteCard) as EntryIndex does continue-watching cards: in order, by
 * their entry's track (byKey), by their group key (entries) and the group key's position
 * (positions).
 */
public final class LocalCache {
    public final ArrayList items;
    public final LinkedHashMap byKey;
    public final LinkedHashMap entries;
    public final LinkedHashMap positions;

    public LocalCache(List cards) {
        this.items = new ArrayList(cards);
        this.byKey = new LinkedHashMap();
        this.entries = new LinkedHashMap();
        this.positions = new LinkedHashMap();
        for (Object item : cards) {
            FavoriteCard card = (FavoriteCard) item;
            byKey.put(card.entry.getTrack(), card);
            entries.put(card.group.key, card);
            positions.put(card.group.key, card.index);
        }
    }
}
