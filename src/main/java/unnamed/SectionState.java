package unnamed;

import java.util.List;

/** A library section's loaded state: its items, the last load error and the next page's cursor. */
public final class SectionState {
    public final List items;
    public final String error;
    public final String cursor;

    public SectionState(List items, String error, String cursor) {
        this.items = items;
        this.error = error;
        this.cursor = cursor;
    }
}
