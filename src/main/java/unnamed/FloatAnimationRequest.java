/*
 * Fixed settings for one float animation, plus a progress value that starts at 0 and is the only
 * field that can change. The constructor throws NullPointerException if either interpolator or the
 * listener is null; duration and reverse are stored unchecked.
 */
package unnamed;

public final class FloatAnimationRequest extends ContentHolder2 {
    public final float duration;
    public final boolean reverse;
    public final rh2 startInterpolator;
    public final ii2 endInterpolator;
    public final th2 listener;
    public float progress;

    public FloatAnimationRequest(float duration, boolean reverse, rh2 startInterpolator, ii2 endInterpolator, th2 listener) {

        startInterpolator.getClass();
        endInterpolator.getClass();
        listener.getClass();
        this.duration = duration;
        this.reverse = reverse;
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.listener = listener;
        this.progress = 0.0f;
    }
}
