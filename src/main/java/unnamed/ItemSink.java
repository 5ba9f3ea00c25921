package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Where items are collected: getTarget is the list they are added to (ActionRunnable2 kind 6 adds a state's items). */
public final class ItemSink {
    private final List target;

    public ItemSink() {
        this(new ArrayList());
    }

    public ItemSink(List target) {
        this.target = target;
    }

    public List getTarget() {
        return target;
    }
}
