package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The favorite cards of one content kind, in order, and by their group's key. */
public final class FavoriteCards {
    public final List cards;
    public final Map byId;

    public FavoriteCards(List cards) {
        this.cards = cards;
        LinkedHashMap index = new LinkedHashMap();
        for (Object card : cards) {
            index.putIfAbsent(((FavoriteCard) card).group.key, card);
        }
        this.byId = Collections.unmodifiableMap(index);
    }
}
