/*
 * Holds the resume state of the suspending CacheStore2.searchEpisodes call, keeping a label, a
 * SettingsModel reference and the delivered value. On resumption it re-enters searchEpisodes with
 * null arguments and itself.
 */
package unnamed;

public final class SuspendCallState3 extends Continuation2 {
    public final CacheStore2 owner;
    public int label;
    public Object value;
    public SettingsModel flowState;

    public SuspendCallState3(CacheStore2 cacheStore, Continuation2 continuation) {
        super(continuation);
        this.owner = cacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchEpisodes(null, null, this);
    }
}
