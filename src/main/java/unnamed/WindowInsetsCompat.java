/*
 * Wraps a WindowInsetsImpl chosen from Build.VERSION.SDK_INT, so callers work with one type across
 * platform levels. Instances come from platform WindowInsets or from another wrapper, whose impl
 * is copied into the matching class. They also come from fromWindowInsets, which adds root insets
 * and the root view for an attached view. subtract trims Insets, and equality and hashing delegate
 * to impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * Chosen once, when the class loads: the SDK 34 constant from 34 up, the SDK 30 one from 30 to
     * 33, and WindowInsetsImpl.EMPTY below 30.
     */
    public static WindowInsetsCompat EMPTY;

    /**
     * Set exactly once, by a constructor; equals and hashCode depend only on it.
     */
    public final WindowInsetsImpl impl;

    static {
        int version = Build.VERSION.SDK_INT;
        if (version >= 34) {
            EMPTY = WindowInsetsImpl34.CONSUMED;
        } else if (version >= 30) {
            EMPTY = WindowInsetsImpl30.CONSUMED_INSETS;
        } else {
            EMPTY = WindowInsetsImpl.EMPTY;
        }
    }

    /**
     * Branches are tried from SDK 35 down. One applies only when both the running SDK and the
     * source's impl class match, so on SDK 29 a WindowInsetsImpl30 source skips that branch and
     * falls through to later checks. A null source gets a plain WindowInsetsImpl.
     */
    public WindowInsetsCompat(WindowInsetsCompat source) {
        if (source == null) {
            impl = new WindowInsetsImpl(this);
        } else {
            WindowInsetsImpl other = source.impl;
            int version = Build.VERSION.SDK_INT;
            if (version >= 35 && other instanceof WindowInsetsImpl35) {
                impl = new WindowInsetsImpl35(this, (WindowInsetsImpl35) other);
            } else if (version >= 34 && other instanceof WindowInsetsImpl34) {
                impl = new WindowInsetsImpl34(this, (WindowInsetsImpl34) other);
            } else if (version >= 31 && other instanceof WindowInsetsImpl31) {
                impl = new WindowInsetsImpl31(this, (WindowInsetsImpl31) other);
            } else if (version >= 30 && other instanceof WindowInsetsImpl30) {
                impl = new WindowInsetsImpl30(this, (WindowInsetsImpl30) other);
            } else if (version >= 29 && other instanceof WindowInsetsImpl29) {
                impl = new WindowInsetsImpl29(this, (WindowInsetsImpl29) other);
            } else if (version >= 28 && other instanceof WindowInsetsImpl28) {
                impl = new WindowInsetsImpl28(this, (WindowInsetsImpl28) other);
            } else if (other instanceof WindowInsetsImplBase) {
                impl = new WindowInsetsImplBase(this, (WindowInsetsImplBase) other);
            } else if (other instanceof WindowInsetsImplConsumed) {
                impl = new WindowInsetsImplConsumed(this, (WindowInsetsImplConsumed) other);
            } else {
                impl = new WindowInsetsImpl(this);
            }
            // The source's impl is then handed this wrapper through setOwner.
            other.setOwner(this);
        }
    }

    /**
     * Each side is reduced and floored at 0, and lhs itself is returned when no side changes. For
     * example, (10, 5, 0, 8) minus (4, 10, 3, 0) gives a new Insets of (6, 0, 0, 8).
     */
    public static Insets subtract(Insets lhs, int left, int top, int right, int bottom) {
        int result0 = Math.max(0, lhs.left - left);
        int result1 = Math.max(0, lhs.top - top);
        int result2 = Math.max(0, lhs.right - right);
        int result3 = Math.max(0, lhs.bottom - bottom);

        if ((result0 != lhs.left) || (result1 != lhs.top) || (result2 != lhs.right) || (result3 != lhs.bottom)) {
            return Insets.of(result0, result1, result2, result3);
        }

        return lhs;
    }

    /**
     * Picks the impl for the running SDK: 35, 34, 31, 30, 29 or 28, or the base class below 28.
     * SDK 32 and 33 have no branch of their own and get the SDK 31 impl.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        int version = Build.VERSION.SDK_INT;
        if (version >= 35) {
            impl = new WindowInsetsImpl35(this, insets);
        } else if (version >= 34) {
            impl = new WindowInsetsImpl34(this, insets);
        } else if (version >= 31) {
            impl = new WindowInsetsImpl31(this, insets);
        } else if (version >= 30) {
            impl = new WindowInsetsImpl30(this, insets);
        } else if (version >= 29) {
            impl = new WindowInsetsImpl29(this, insets);
        } else if (version >= 28) {
            impl = new WindowInsetsImpl28(this, insets);
        } else {
            impl = new WindowInsetsImplBase(this, insets);
        }
    }

    public static WindowInsetsCompat fromWindowInsets(WindowInsets windowInsets, View view) {
        // A null windowInsets throws NullPointerException here. A null or detached view only skips
        // the root setup.
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            // Reading this field makes sure ViewReflection is initialized first.
            Field reflectedField = ViewReflection.reflectedField;
            WindowInsetsCompat origRootInsets = RootInsetsHelper.fromView(view);
            WindowInsetsImpl impl = compat.impl;
            // Root insets, root view, the attach hook and system UI visibility are applied to the
            // impl in this order before the wrapper is returned.
            impl.setRootWindowInsets(origRootInsets);
            View rootView = view.getRootView();
            impl.setRootView(rootView);
            impl.applyRootView(rootView);
            impl.onAttached();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    /**
     * Returns the platform insets only when impl is a WindowInsetsImplConsumed; every other impl
     * yields null.
     */
    public final WindowInsets toWindowInsets() {
        if (impl instanceof WindowInsetsImplConsumed) {
            return (((WindowInsetsImplConsumed) impl).windowInsets);
        }

        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat that = (WindowInsetsCompat) obj;
        return Objects.equals(impl, that.impl);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null impl, in line with equals' use of Objects.equals.
        return (impl == null) ? 0 : impl.hashCode();
    }
}
