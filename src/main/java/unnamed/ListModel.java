package unnamed;

import java.util.List;

/** A list screen's model: itemsState holds the items it shows (DispatchTask3 kind 20 asks whether a list is still them). */
public final class ListModel {
    public final ReadOnlyStateView itemsState;

    public ListModel(MutableStateFlow2 items) {
        this.itemsState = new ReadOnlyStateView(items);
    }

    public List items() {
        return (List) itemsState.getValue();
    }
}
