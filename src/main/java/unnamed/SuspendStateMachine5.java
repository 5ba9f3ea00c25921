/*
 * Holds the paused state of PlaybackResolver.resolveStreams: the resumed result, a label, and
 * slots L$0 to L$6 for values kept across suspensions.
 */
package unnamed;

public final class SuspendStateMachine5 extends oz0 {

    public Object result;
    public int label;
    public final PlaybackResolver this$0;
    public MediaServerConstants L$0;
    public StreamContext L$1;
    public TrackDisabledIndex L$2;
    public o14 L$3;
    public ax6 L$4;
    public ax6 L$5;
    public yw6 L$6;

    public SuspendStateMachine5(PlaybackResolver resolver, oz0 completion) {
        super(completion);
        this.this$0 = resolver;
    }

    // Stores the resumed result and re-enters resolveStreams with this continuation
    @Override
    public final Object q(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // untouched.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveStreams(null, null, this);
    }

}
