/*
 * Holds the arguments for a SearchCoroutine and starts it on the stored scope when invoke is
 * called, returning Unit. The constructor used sets kind: 0 for a subtitle search, 1 for a danmaku
 * search. invoke casts the shared target and extra fields back to the types that constructor
 * stored.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineLauncher implements Supplier2 {
    public final int kind;
    public final CoroutineScope scope;
    public final Payload context;
    public final Object target;
    public final long time;
    public final Object extra;
    public final MutableValueHolder flag;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        CoroutineScope coroutineScope = this.scope;
        // Any kind other than 0 takes the danmaku path, so the casts are only valid because each
        // constructor sets kind together with matching target and extra types.
        switch (kind) {
            case 0:
                // The subtitle path passes flag before extra and the danmaku path passes extra
                // before flag, each matching its constructor's parameter order.
                MediaDetailsKt.launchAsyncDefault(coroutineScope, null, null, new SearchCoroutine(this.context, (SubtitleSource) targetValue, this.time, this.flag, (MutableValueHolder) extraValue, null, 3), 3);
                return unit;
            default:
                MediaDetailsKt.launchAsyncDefault(coroutineScope, null, null, new SearchCoroutine(this.context, (DanmakuSource) targetValue, this.time, (ViewModelWrapper) extraValue, this.flag, null, 4), 3);
                return unit;
        }
    }

    public CoroutineLauncher(CoroutineScope scope, Payload context, SubtitleSource target, long time, MutableValueHolder flag, MutableValueHolder extra) {
        this.kind = 0;
        this.context = context;
        this.target = target;
        this.time = time;
        this.flag = flag;
        this.extra = extra;
        this.scope = scope;
    }

    public CoroutineLauncher(CoroutineScope scope, Payload context, DanmakuSource target, long time, ViewModelWrapper extra, MutableValueHolder flag) {
        this.kind = 1;
        this.context = context;
        this.target = target;
        this.time = time;
        this.extra = extra;
        this.flag = flag;
        this.scope = scope;
    }
}
