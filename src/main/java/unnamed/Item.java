package unnamed;

import java.util.List;

/**
 * What one server matched for an item: the server, the media items it offers as candidates, and
 * the error when matching failed (then candidates is empty).
 */
public final class Item {
    public final MediaServerResource request;
    public final List candidates;
    public final ErrorDetails error;

    public Item(MediaServerResource request, List candidates, ErrorDetails error) {
        this.request = request;
        this.candidates = candidates;
        this.error = error;
    }

    /** As compiled callers pass it: a value whose bit is set in mask is kept from item. */
    public static Item copy(Item item, List candidates, int mask) {
        return new Item((mask & 1) != 0 ? item.request : null, (mask & 2) != 0 ? item.candidates : candidates, (mask & 4) != 0 ? item.error : null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Item)) return false;
        Item that = (Item) other;
        return java.util.Objects.equals(request, that.request) && java.util.Objects.equals(candidates, that.candidates) && java.util.Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(request, candidates, error);
    }

    @Override
    public String toString() {
        return "Item(request=" + request + ", candidates=" + candidates + ", error=" + error + ")";
    }
}
