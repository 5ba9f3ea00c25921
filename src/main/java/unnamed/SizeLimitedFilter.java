/*
 * Defines a PingPolicy constructed with 4096 whose matches null-checks limit, value and limit.data
 * and then returns false in every case.
 */
package unnamed;

public final class SizeLimitedFilter extends PingPolicy {
    public SizeLimitedFilter() {
        super(4096);
    }

    @Override
    public final boolean matches(DanmakuItem limit, TimelineController2 context, DanmakuState value) {
        limit.getClass();
        value.getClass();
        limit.data.getClass();
        return false;
    }
}
