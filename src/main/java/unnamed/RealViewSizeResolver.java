/*
 * Resolves a view's width and height less padding, returning the size at once when b can compute
 * it and otherwise suspending after registering a gb7 pre-draw listener on the view's
 * ViewTreeObserver. b runs each dimension through a, and f wraps b with that wait; equality and
 * hashing depend only on the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class RealViewSizeResolver implements i86 {
    public final View view;

    public RealViewSizeResolver(View view) {
        this.view = view;
    }

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT and maps to lo1.a; otherwise a positive layout
     * size less padding wins, then a positive current size less padding, e.g. MATCH_PARENT (-1)
     * with width 300 and padding 20 gives 280, and null when neither is positive.
     */
    public static mo1 a(int i, int i2, int i3) {
        if (i == -2) {
            return lo1.a;
        }
        int i4 = i - i3;
        if (i4 > 0) {
            CoroutineHelper.checkPositive(i4);
            return new ko1(i4);
        }
        int i5 = i2 - i3;
        if (i5 > 0) {
            CoroutineHelper.checkPositive(i5);
            return new ko1(i5);
        }
        return null;
    }

    public final d86 b() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params are read as -1, so only the view's current size can resolve that
        // dimension.
        mo1 resolveDimension = a(layoutParams != null ? layoutParams.width : -1, view.getWidth(), view.getPaddingRight() + view.getPaddingLeft());
        if (resolveDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        mo1 resolveDimension2 = a(layoutParams2 != null ? layoutParams2.height : -1, view.getHeight(), view.getPaddingBottom() + view.getPaddingTop());
        if (resolveDimension2 == null) {
            return null;
        }
        return new d86(resolveDimension, resolveDimension2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RealViewSizeResolver) {
            RealViewSizeResolver realViewSizeResolver = (RealViewSizeResolver) obj;
            return MediaDetailsKt.nullSafeEquals(this.view, realViewSizeResolver.view);
        }
        return false;
    }

    @Override
    public final Object f(ResumableCallback nz) {
        d86 computeSize = b();
        if (computeSize != null) {
            return computeSize;
        }
        // The observer read here is handed both to the listener and to the cd0 registered on
        // oa0Var, so both get the same ViewTreeObserver instance.
        oa0 oa0Var = new oa0(1, CoroutineHelper.intercepted(nz));
        oa0Var.r();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        gb7 gb7Var = new gb7(this, viewTreeObserver, oa0Var);
        viewTreeObserver.addOnPreDrawListener(gb7Var);
        oa0Var.u(new cd0(this, viewTreeObserver, gb7Var, 4));
        return oa0Var.q();
    }

    public final int hashCode() {
        int i = this.view.hashCode() * 31;
        return Boolean.hashCode(true) + i;
    }

    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }
}
