/*
 * A callback that, given a resource sink, forwards the captured context, resolve info, flag and
 * label, plus the offset wrapped in a TextRange, to the dispatcher, and then closes the sink.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class IntentLauncher implements Callback {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String label;
    public final long offset;

    public IntentLauncher(Context context, ResolveInfo resolveInfo, boolean z, String str, long j) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = z;
        this.label = str;
        this.offset = j;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        // The sink is closed only after the dispatch call returns, and the flag is boxed to a
        // Boolean for it.
        ResourceSink resourceSink = (ResourceSink) obj;
        CoroutineSentinels.DISPATCHER.invoke2(this.context, this.resolveInfo, Boolean.valueOf(this.flag), this.label, new TextRange(this.offset));
        resourceSink.close();
        return Unit.INSTANCE;
    }
}
