package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;

/**
 * A lifecycle observer that undoes a registration when its owner is destroyed. Kind 1 unregisters
 * the content observer (second) from its resolver (first).
 */
public final class ObserverDisposer implements Delegate {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverDisposer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(Context2 source, Event2 event) {
        if (event == Event2.ON_DESTROY && this.kind == 1) {
            ((ContentResolver) this.first).unregisterContentObserver((ContentObserver) this.second);
        }
    }
}
