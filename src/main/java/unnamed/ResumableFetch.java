package unnamed;

public final class ResumableFetch extends Continuation2 {
    public String name;
    public ChannelHandle handle;
    public Object result;
    public int label;
    public final ResourceRepository repository;

    public ResumableFetch(ResourceRepository repository, Continuation2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for deleteResource to read.
        result = obj;
        // Sets the top bit of label and keeps the state held in the lower bits.
        label |= Integer.MIN_VALUE;
        // The fields of this object carry the state back into deleteResource.
        return repository.deleteResource(null, this);
    }
}
