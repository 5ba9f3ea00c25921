/*
 * Resume state for EmbyMediaRepository.resolvePlaybackSources; the fields keep values across
 * suspension points, and state holds the step. invokeSuspend stores the result, sets the sign bit
 * of state, and calls resolvePlaybackSources with null arguments and this continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends ChainedContinuation2 {
    public Object result;
    public Object resultValue;
    public String tag;
    public String key;
    public Pair2[] items;
    public PlaybackOptions flow;
    public ResultCollector collector;
    public int count;
    public Object first;
    public Object second;
    public Object third;
    public int size;
    public Object intermediateValue;
    public Object lastValue;
    public MediaDispatcher dispatcher;
    public int index;
    public Object pending;
    public String title;
    public Object current;
    public int state;
    public final EmbyMediaRepository owner;

    public SuspendContinuation9(EmbyMediaRepository embyMediaRepository, ChainedContinuation2 completion) {
        super(completion);
        this.owner = embyMediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, following Kotlin's continuation
        // convention.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolvePlaybackSources(null, null, this);
    }
}
