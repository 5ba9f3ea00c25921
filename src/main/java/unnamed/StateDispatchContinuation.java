package unnamed;

public final class StateDispatchContinuation extends oz0
{
    public int label;
    public Object result;
    public final StateDispatcher2 dispatcher;
    
    public StateDispatchContinuation(final StateDispatcher2 dispatcher, final nz0 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        // The top bit marks this object as resumed. invoke is re-entered with a null first
        // argument and reads result from here.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
