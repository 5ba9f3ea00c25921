package unnamed;

import java.util.List;

/** The items a rail shows. */
public final class RailItems {
    public final List items;

    public RailItems(List items) {
        this.items = items;
    }
}
