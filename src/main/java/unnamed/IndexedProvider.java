package unnamed;

import java.util.List;

/**
 * The home screen's suppliers. Kind 1 (first: the hero carousel's items, second: its list state)
 * gives the carousel item shown first, null when there is none; kind 3 (first: the focus registry,
 * second: the visible state) gives whether the hero carousel holds the focus while the screen shows.
 */
public final class IndexedProvider implements Supplier2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedProvider(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            List items = (List) first;
            int index = ((pd3) second).h();
            return index >= 0 && index < items.size() ? items.get(index) : null;
        }
        String focused = ((FocusRegistry) first).getFocusedKey();
        return Boolean.TRUE.equals(((MutableValueHolder) second).getValue()) && focused != null && focused.startsWith("carousel:");
    }
}
