package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A scope of item transitions (focus scale and fade): the child scopes it holds (items) and the
 * transition states it runs (keys); leaving the composition removes them again (ActionRunnable2
 * kinds 14-16).
 */
public final class StateScope {
    public final List<StateScope> items = new ArrayList<>();
    public final Set<TransitionState> keys = new LinkedHashSet<>();
}
