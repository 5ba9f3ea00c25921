package unnamed;

import java.util.List;

/** A group of items (AppSuspendTask mode 15): it passes when it is not locked and each required item is satisfied. */
public final class ItemGroup {
    public final boolean locked;
    public final List items;

    public ItemGroup(boolean locked, List items) {
        this.locked = locked;
        this.items = items;
    }
}
