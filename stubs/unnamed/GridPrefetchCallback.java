// Stands in for the premeasured callback of Compose's LazyGrid line prefetch under the name GridPrefetchCallback: counts the line's premeasured items down (remaining, shared by the line's requests).
package unnamed;

import java.util.List;

public final class GridPrefetchCallback implements Callback {
    public final Object owner;
    public final kotlin.jvm.internal.Ref.IntRef remaining;
    public final List items;
    public final int line;
    public final GridLayoutInfo info;

    public GridPrefetchCallback(Object owner, kotlin.jvm.internal.Ref.IntRef remaining, List items, int line, GridLayoutInfo info) {
        this.owner = owner;
        this.remaining = remaining;
        this.items = items;
        this.line = line;
        this.info = info;
    }

    @Override
    public Object invoke(Object premeasured) {
        remaining.element--;
        return kotlin.Unit.INSTANCE;
    }
}
