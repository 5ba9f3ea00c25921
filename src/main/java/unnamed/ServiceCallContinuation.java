package unnamed;

public final class ServiceCallContinuation extends ChainedContinuation2 {
    public final WebSocketJsBridge service;
    public Object value;
    public int flags;
    public String key;
    public long timestamp;
    public Object data;

    public ServiceCallContinuation(WebSocketJsBridge webSocketJsBridge, ChainedContinuation2 chainedContinuation2) {
        super(chainedContinuation2);
        this.service = webSocketJsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the top bit of flags. It then calls handleHttpRequest
        // again with this object, whose fields persist between calls.
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.service.handleHttpRequest(null, this);
    }
}
