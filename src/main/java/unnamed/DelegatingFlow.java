package unnamed;

public final class DelegatingFlow implements jb2 {
    public final jb2 upstream;

    public DelegatingFlow(jb2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object a(kb2 collector, nz0 continuation) {
        lg5 previous = new lg5(0);
        // previous holds SettingsItemKt.NO_VALUE until the first value is collected.
        previous.k = SettingsItemKt.NO_VALUE;
        DistinctFlowCollector distinctCollector =
                new DistinctFlowCollector(this, previous, collector);
        Object obj = upstream.a(distinctCollector, continuation);
        // A suspension is passed up unchanged. Otherwise the call completes with o57.a.
        if (obj == h11.COROUTINE_SUSPENDED) {
            return obj;
        }
        return o57.a;
    }
}
