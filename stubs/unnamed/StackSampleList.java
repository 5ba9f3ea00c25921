// Stands in for Kotlin's ArrayDeque of the perf logger's stack samples under the name StackSampleList: added at the end, trimmed at the front.
package unnamed;

import java.util.ArrayList;

public final class StackSampleList extends ArrayList {
    public void addLast(Object sample) {
        add(sample);
    }

    public Object first() {
        return get(0);
    }

    public Object removeFirst() {
        return remove(0);
    }
}
