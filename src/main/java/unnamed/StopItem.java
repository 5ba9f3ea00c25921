/*
 * Result item named "stop" that holds an optional Float value, always returns the immutable empty
 * list and does nothing on load.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopItem extends BaseResultItem implements ResultSource {
    public Float value;

    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void load(ContextHolder contextHolder) {
    }

    @Override
    public final String getName() {
        return "stop";
    }
}
