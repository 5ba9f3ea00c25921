// Stands in for a kind-switched lambda under the obfuscated name cd0 (merged): kind 4 is a view size resolver's cancellation handler, which takes its pre-draw listener off the view's tree observer.
package unnamed;

import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function1;

public final class cd0 implements Function1 {
    public final Object receiver;
    public final Object observer;
    public final Object listener;
    public final int kind;

    public cd0(Object receiver, Object observer, Object listener, int kind) {
        this.receiver = receiver;
        this.observer = observer;
        this.listener = listener;
        this.kind = kind;
    }

    /** Takes listener off observer, or off the view's current observer once observer is no longer alive. */
    static void removeListener(RealViewSizeResolver resolver, ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            resolver.view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }

    @Override
    public Object invoke(Object cause) {
        if (this.kind != 4) {
            throw new IllegalStateException("no lambda of kind " + this.kind);
        }
        removeListener((RealViewSizeResolver) this.receiver, (ViewTreeObserver) this.observer, (ViewTreeObserver.OnPreDrawListener) this.listener);
        return kotlin.Unit.INSTANCE;
    }
}
