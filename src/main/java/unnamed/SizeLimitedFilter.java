package unnamed;

public final class SizeLimitedFilter extends PingPolicy {
    public SizeLimitedFilter() {
        super(4096);
    }

    @Override
    public final boolean accept(SizeContext limit, ElapsedTimer context, SizeInfo value) {
        limit.getClass();
        value.getClass();
        limit.source.getClass();
        return false;
    }
}
