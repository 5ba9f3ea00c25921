// Stands in for Compose's DurationBasedAnimationSpec under the name DurationAnimationSpec: a finite spec of a fixed duration in milliseconds (TimedAnimationSpec, the tween, is one).
package unnamed;

public abstract class DurationAnimationSpec implements FiniteBlueprint {
    public final int duration;

    protected DurationAnimationSpec(int duration) {
        this.duration = duration;
    }
}
