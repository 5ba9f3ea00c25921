/*
 * Describes an animation that repeats a finite inner animation without end, and rejects inner
 * specs of zero length at construction. create builds the inner runner and wraps it in a
 * RepeatingRunner. That wrapper gets the repeat mode, the length of one iteration and the start
 * offset, both scaled by 1,000,000 into nanoseconds. Equality and hashing cover the animation, the
 * repeat mode and the offset.
 */
package unnamed;

public final class InfiniteRepeatable implements AnimationBlueprint {
    public final FiniteBlueprint animation;
    public final RepeatStyle repeatMode;
    public final long offset;

    public InfiniteRepeatable(FiniteBlueprint animation, RepeatStyle repeatMode, long offset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.offset = offset;
        // Returns early unless the spec is a TimedAnimationSpec with duration and delay both 0, or
        // a DurationAnimationSpec with duration 0; duration 0 with delay 100 passes.
        if ((!(animation instanceof TimedAnimationSpec) || (((TimedAnimationSpec) animation).duration != 0 || ((TimedAnimationSpec) animation).delay != 0)) && (!(animation instanceof DurationAnimationSpec) || ((DurationAnimationSpec) animation).duration != 0)) {
            return;
        }
        Errors.raise("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final AnimationRunner create(ValueConverter converter) {
        FiniteAnimationRunner runner = this.animation.create(converter);
        RepeatingRunner repeating = new RepeatingRunner();
        repeating.inner = runner;
        repeating.repeatMode = this.repeatMode;
        int lead = runner.getLeadFrames();
        // One iteration spans lead plus core frames; for example 300 core and 50 lead give 350 ×
        // 1,000,000 = 350,000,000 ns.
        repeating.iterationNanos = (runner.getCoreFrames() + lead) * 1000000L;
        repeating.offsetNanos = this.offset * 1000000L;
        return repeating;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof InfiniteRepeatable) && ((InfiniteRepeatable) obj).animation.equals(this.animation)) {
            InfiniteRepeatable infiniteRepeatable = (InfiniteRepeatable) obj;
            if (infiniteRepeatable.repeatMode == this.repeatMode && infiniteRepeatable.offset == this.offset) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + ((this.repeatMode.hashCode() + (this.animation.hashCode() * 31)) * 31);
    }
}
