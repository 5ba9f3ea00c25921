/*
 * Continuation frame for DataSourceRepository.loadDetail. resume records the value in result, sets
 * label's top bit and calls loadDetail on machine. It passes null for both leading arguments and
 * this frame last; store and key are never written here.
 */
package unnamed;

public final class KeyedContinuation extends ChainedContinuation2 {

    public StoreComponent store;
    public String key;
    public Object result;
    public int label;
    public final DataSourceRepository machine;

    public KeyedContinuation(DataSourceRepository dataSourceRepository, ChainedContinuation2 continuation) {
        super(continuation);
        this.machine = dataSourceRepository;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.machine.loadDetail(null, null, this);
    }

}
