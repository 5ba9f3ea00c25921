// Stands in for Navigation's NavContext under the name ActivityDispatcher (kind 3): the context a controller resolves resources and activities with; other kinds are the context-holding helpers their callers make.
package unnamed;

import android.content.Context;

public final class ActivityDispatcher {
    public final Context context;
    public final int kind;

    public ActivityDispatcher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
