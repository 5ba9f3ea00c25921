package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.renvorio.capyplayer.tv.R;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
    public final InsetsHolder insetsHolder;

    public WindowInsetsCompat lastInsets;

    public WindowInsetsAnimator(View view, InsetsHolder insetsHolder) {
        this.insetsHolder = insetsHolder;
        Field field = ViewCompatFields.cachedField;
        WindowInsetsCompat root = ViewCompatHelper.rootInsets(view);
        WindowInsetsCompat copy;
        if (root != null) {
            // Keep a private copy of the root insets
            int sdk = Build.VERSION.SDK_INT;
            copy = (sdk >= 36 ? new InsetsBuilderApi36(root)
                    : sdk >= 35 ? new InsetsBuilderApi35(root)
                    : sdk >= 34 ? new InsetsBuilderApi34(root)
                    : sdk >= 31 ? new InsetsBuilderApi31(root)
                    : sdk >= 30 ? new InsetsBuilderApi30(root)
                    : sdk >= 29 ? new InsetsBuilderApi29(root) : new InsetsBuilderBase(root)).build();
        } else {
            copy = null;
        }
        this.lastInsets = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(android.view.View v, WindowInsets insets) {
        if (!v.isLaidOut()) {
            WindowInsetsCompat compat = WindowInsetsCompat.fromWindowInsets(insets, v);
            this.lastInsets = compat;
            boolean dispatch = v.getTag(R.id.tag_on_apply_window_listener) != null;
            return dispatch ? insets : v.onApplyWindowInsets(insets);
        } else {
            WindowInsetsCompat compat = WindowInsetsCompat.fromWindowInsets(insets, v);
            if (this.lastInsets == null) {
                Field field = ViewCompatFields.cachedField;
                this.lastInsets = ViewCompatHelper.rootInsets(v);
            }

            WindowInsetsCompat last;
            if (this.lastInsets == null) {
                this.lastInsets = compat;
                boolean dispatch = v.getTag(R.id.tag_on_apply_window_listener) != null;
                return dispatch ? insets : v.onApplyWindowInsets(insets);
            } else {
                InsetsHolder holder = InsetsAnimationUtils.getHolder(v);
                if (holder != null && Objects.equals((WindowInsetsCompat)holder.value, compat)) {
                    boolean dispatch = v.getTag(R.id.tag_on_apply_window_listener) != null;
                    return dispatch ? insets : v.onApplyWindowInsets(insets);
                } else {
                    int[] showMask = new int[]{0};
                    int[] hideMask = new int[]{0};
                    last = this.lastInsets;

                    // Sort each inset type by whether it grew or shrank
                    for(int i = 1; i <= 512; i <<= 1) {
                        Insets cur = compat.impl.getInsets(i);
                        Insets prev = last.impl.getInsets(i);
                        boolean curSmaller = cur.left <= prev.left && cur.top <= prev.top && cur.right <= prev.right && cur.bottom <= prev.bottom;
                        boolean curLarger = cur.left >= prev.left && cur.top >= prev.top && cur.right >= prev.right && cur.bottom >= prev.bottom;
                        if (curSmaller != curLarger) {
                            if (curLarger) {
                                showMask[0] |= i;
                            } else {
                                hideMask[0] |= i;
                            }
                        }
                    }

                    int mask = showMask[0] | hideMask[0];
                    if (mask == 0) {
                        this.lastInsets = compat;
                        boolean dispatch = v.getTag(R.id.tag_on_apply_window_listener) != null;
                        return dispatch ? insets : v.onApplyWindowInsets(insets);
                    } else {
                        last = this.lastInsets;
                        Interpolator cc;
                        if ((showMask[0] & 8) != 0) {
                            cc = InsetsAnimationUtils.interpolatorShowFull;
                        } else if ((hideMask[0] & 8) != 0) {
                            cc = InsetsAnimationUtils.interpolatorHideFull;
                        } else if ((showMask[0] & 519) != 0) {
                            cc = InsetsAnimationUtils.interpolatorShowFade;
                        } else if ((hideMask[0] & 519) != 0) {
                            cc = InsetsAnimationUtils.interpolatorHideFade;
                        } else {
                            cc = null;
                        }

                        InsetsAnimation listener = new InsetsAnimation(mask, cc, (mask & 8) != 0 ? 160L : 250L);
                        listener.controller.setFraction(0.0F);
                        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(listener.controller.getDurationMillis());
                        Insets start = compat.impl.getInsets(mask);
                        Insets end = last.impl.getInsets(mask);
                        Insets min = Insets.of(Math.min(start.left, end.left), Math.min(start.top, end.top), Math.min(start.right, end.right), Math.min(start.bottom, end.bottom));
                        Insets max = Insets.of(Math.max(start.left, end.left), Math.max(start.top, end.top), Math.max(start.right, end.right), Math.max(start.bottom, end.bottom));
                        InsetsBounds bounds = new InsetsBounds(19, min, max);
                        InsetsAnimationUtils.animateInsets(v, listener, compat, false);
                        InsetsAnimatorAnimatorUpdateListener updateListener = new InsetsAnimatorAnimatorUpdateListener(listener, compat, last, mask, v);
                        animator.addUpdateListener(updateListener);
                        android.animation.Animator.AnimatorListener animatorListener = new InsetsAnimatorAnimatorListener(listener, v);
                        animator.addListener(animatorListener);
                        InsetsAnimationTask task = new InsetsAnimationTask(v, listener, bounds, animator, 1);
                        ComputeInsetsTask ct = new ComputeInsetsTask(v, task);
                        v.getViewTreeObserver().addOnPreDrawListener(ct);
                        v.addOnAttachStateChangeListener(ct);
                        this.lastInsets = compat;
                        boolean dispatch = v.getTag(R.id.tag_on_apply_window_listener) != null;
                        return dispatch ? insets : v.onApplyWindowInsets(insets);
                    }
                }
            }
        }
    }
}
