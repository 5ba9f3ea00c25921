package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The set of item keys the user hid from continue watching, as a state flow. */
public final class HiddenItemsStore {
    public final StateFlow hiddenKeys;

    public HiddenItemsStore(StateFlow hiddenKeys) {
        this.hiddenKeys = hiddenKeys;
    }
}
