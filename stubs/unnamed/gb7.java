// Stands in for Coil's ViewSizeResolver pre-draw listener under the obfuscated name gb7: once the view's size resolves before a draw, it stops listening and resumes the waiting continuation with the size (once).
package unnamed;

import android.view.ViewTreeObserver;

public final class gb7 implements ViewTreeObserver.OnPreDrawListener {
    public final RealViewSizeResolver resolver;
    public final ViewTreeObserver observer;
    public final oa0 continuation;
    public boolean resumed;

    public gb7(RealViewSizeResolver resolver, ViewTreeObserver observer, oa0 continuation) {
        this.resolver = resolver;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        d86 size = this.resolver.b();
        if (size != null) {
            cd0.removeListener(this.resolver, this.observer, this);
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(size);
            }
        }
        return true;
    }
}
