// Stands in for Navigation's ActivityNavigator under the name ContextObserver: the navigator of activity destinations, made with the context that starts them.
package unnamed;

import android.content.Context;

public final class ContextObserver extends KeyConfig {
    public final Context context;

    public ContextObserver(Context context) {
        super("activity");
        this.context = context;
    }
}
