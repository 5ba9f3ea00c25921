/*
 * When the animation ends, sets the state's tracker to 1.0 and then calls
 * AnimationHelpers.onFinished with the state and the view, in that order. Only onAnimationEnd is
 * overridden; the other callbacks keep the adapter's empty bodies.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final AnimationState state;
    public final View view;

    public ViewAnimationListener(AnimationState animationState, View view) {
        this.state = animationState;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AnimationState animationState = this.state;
        animationState.tracker.update(1.0f);
        AnimationHelpers.onFinished(animationState, this.view);
    }
}
