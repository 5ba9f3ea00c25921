/*
 * Supplies an animation duration scale that follows the system animator duration setting, and also
 * acts as a single-element execution context. On first use, getDurationScale fetches or creates a
 * per-context shared state held in a cache under DefaultHelpers.lock. That state is seeded with
 * the current global value and fed by a settings observer. The value is copied into scaleFactor
 * and a collection task is launched on recomposer. The recomposer must be set before that call;
 * otherwise 0 is returned and the setup runs again next time.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

public final class MotionDurationScaleImpl implements AnimationScaleSource {
    public final Context context;
    public PhoneScope recomposer;
    public ActiveJob scaleJob;
    public final ParcelableFloatState scaleFactor = new ParcelableFloatState(1.0f);

    public MotionDurationScaleImpl(Context context) {
        this.context = context;
    }

    @Override // unnamed.ExecutionContext
    public final ExecutionContext combine(ExecutionContext executionContext) {
        return AppUtils.plusElement(this, executionContext);
    }

    @Override // unnamed.ExecutionContext
    public final ContextEntry entryFor(CoroutineContextHolder key) {
        return AppUtils.getElementIfKeyMatches(this, key);
    }

    /**
     * Folding over this single-element context applies operation exactly once, to initial and
     * this.
     */
    @Override // unnamed.ExecutionContext
    public final Object accumulate(SuspendFunction2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override // unnamed.ExecutionContext
    public final ExecutionContext withoutKey(CoroutineContextHolder key) {
        return AppUtils.getElementOrEmpty(this, key);
    }

    @Override // unnamed.AnimationScaleSource
    public final float getDurationScale() {
        // scaleJob stays null until a task is launched, so this whole block repeats on each call
        // until recomposer is available.
        if (this.scaleJob == null) {
            Context context = this.context;
            ContextStateMap cache = DefaultHelpers.lock;
            Closeable2 scaleState;
            // Holding the lock makes concurrent first calls for one context share a single state,
            // and later instances built with the same context reuse it.
            synchronized (cache) {
                Object state = cache.get(context);
                if (state == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel channel = BufferHelpers.channel(-1, 6, null);
                    Handler handler = CoroutineHelper.handlerFor(Looper.getMainLooper());
                    SettingsContentObserver observer = new SettingsContentObserver(channel, handler, 1);
                    SettingsFlowBlock block = new SettingsFlowBlock(contentResolver, uriFor, observer, channel, context, null);
                    SuspendWrapper wrapper = new SuspendWrapper(4, block);
                    JobHandle job = CommonHelpers.newEmpty();
                    DispatcherRef dispatcher = DispatcherDefaults.shared;
                    ExecutionContext scopeContext = AppUtils.plusElement(job, ContextHolderDefaults.element);
                    // Shares the system animator scale as a state that follows the global setting.
                    state = ComposeHelpers4.toStateFlow(wrapper, new PhoneScope(scopeContext), new CacheConfig(0L, Long.MAX_VALUE), Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)));
                    cache.put(context, state);
                }
                scaleState = (Closeable2) state;
            }
            float floatValue = ((Number) scaleState.getValue()).floatValue();
            // scaleFactor is updated even when the early return below is taken.
            this.scaleFactor.update(floatValue);
            PhoneScope recomposer = this.recomposer;
            if (recomposer == null) {
                Logger2.report("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }

            // Once the job is stored, later calls skip the shared state and return whatever
            // scaleFactor currently holds.
            this.scaleJob = MediaDetailsKt.launchTask(recomposer, null, null, new CollectTask(scaleState, this, null, 8), 3);
        }
        return this.scaleFactor.current();
    }
}
