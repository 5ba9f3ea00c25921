/*
 * Continuation for PlaybackResolver.saveSettings: when resumed it stores the result and calls
 * saveSettings again with null and itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CachingContinuation extends ChainedContinuation2 {
    public LinkedHashMap cache;
    public Object result;
    public int label;
    public final PlaybackResolver owner;

    public CachingContinuation(PlaybackResolver owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, which marks the next saveSettings
        // entry as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSettings(null, this);
    }
}
