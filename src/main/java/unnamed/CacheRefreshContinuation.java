/*
 * Sends an integer value and a boolean flag to an event sink looked up by a string key on the
 * application object. invoke receives the key, value and flag plus a completion callback, copies
 * them into a fresh instance and runs invokeSuspend on it right away with the unit value.
 * invokeSuspend reads the stored fields back, rethrows a failed result, then resolves the sink
 * through EventSink2.Companion.cast and calls send.
 */
package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;
import kotlin.Unit;

public final class CacheRefreshContinuation extends IndexedSource implements ComposableItem {
    /**
     * Filled only on the copy made in invoke, and read back by invokeSuspend.
     */
    public String key;
    public int value;
    public boolean enabled;
    public final CapyApplication application;

    public CacheRefreshContinuation(CapyApplication capyApplication, ResumableCallback completion) {
        super(4, completion);
        this.application = capyApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String key = (String) obj;
        int intValue = ((Number) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // The arguments go into a new instance rather than this one, so the fields of the receiver
        // are never written by invoke.
        CacheRefreshContinuation cacheRefreshContinuation = new CacheRefreshContinuation(this.application, (ResumableCallback) obj4);
        cacheRefreshContinuation.key = key;
        cacheRefreshContinuation.value = intValue;
        cacheRefreshContinuation.enabled = booleanValue;
        Unit unit = UnitValue.INSTANCE;
        cacheRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.key;
        int i = this.value;
        boolean z = this.enabled;
        // Runs before the sink is looked up, so a failed result ends the call before anything is
        // sent.
        ResultUtils.throwOnFailure(obj);
        EventSink2 cast = EventSink2.Companion.cast(this.application, str);
        cast.sink.send(i, cast.handle, z);
        return UnitValue.INSTANCE;
    }
}
