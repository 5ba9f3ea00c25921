// Stands in for akdanmaku's DanmakuFilter: hides comments. An item that one of the config's filters matches is not
// shown; filterType is the filter's kind bit.
package unnamed;

public abstract class PingPolicy {
    public final int filterType;

    public PingPolicy(int filterType) {
        this.filterType = filterType;
    }

    /** True to hide the item at the timer's time. */
    public abstract boolean matches(DanmakuItem item, TimelineController2 timer, DanmakuState config);
}
