// Stands in for Compose's parent composition trace (a CompositionContext's stack trace source): the trace around a child anchor, and whether more of it lies beyond.
package unnamed;

import java.util.List;

public interface Measurer {
    /** The parent composition's trace entries, from the group holding anchorIndex (null: the current one) outwards. */
    List measureAround(Integer anchorIndex);

    /** Whether the trace goes on past the entries given. */
    boolean hasMore();
}
