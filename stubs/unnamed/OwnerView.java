// Stands in for Compose's AndroidComposeView as its helpers name it (OwnerView): the host view of a composition; the reflected ViewTreeObserver.dispatchOnScrollChanged is cached here once found (ComposeHostView is the class of the host views).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import java.lang.reflect.Method;

public abstract class OwnerView extends ViewGroup {
    /** ViewTreeObserver.dispatchOnScrollChanged, looked up once by scrolling that tells the view tree it scrolled. */
    public static Method dispatchOnScrollChangedMethod;

    protected OwnerView(Context context) {
        super(context);
    }
}
