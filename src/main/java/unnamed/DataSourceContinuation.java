/*
 * Resumption record for a suspended DataSourceRepository.loadResource call, whose fields keep its
 * locals. invokeSuspend saves the resumed value, sets the sign bit of flags and re-enters
 * loadResource with null arguments and this object.
 */
package unnamed;

public final class DataSourceContinuation extends ChainedContinuation2 {
    public final DataSourceRepository owner;
    public DataSourceInfo source;
    public String name;
    public SourceRequest request;
    public Object input;
    public ResourceStore repository;
    public SourceResponse response;
    public int flags;

    public DataSourceContinuation(DataSourceRepository repository, ChainedContinuation2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.loadResource(null, null, null, this);
    }
}
