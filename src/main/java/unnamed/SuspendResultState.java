/*
 * Holds resume state for DataSourceRepository.loadWithSingleFlight. q stores the result, sets
 * label's top bit, then calls loadWithSingleFlight again with null arguments and this object.
 */
package unnamed;

public final class SuspendResultState extends oz0 {
    public LocalVariableTable finalNominatedSurface;
    public Object result;
    public int label;
    public final DataSourceRepository this$0;

    public SuspendResultState(DataSourceRepository repository, oz0 completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.loadWithSingleFlight(null, null, null, this);
    }
}
