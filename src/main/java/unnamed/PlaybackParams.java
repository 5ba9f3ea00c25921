/*
 * An immutable pair of playback speed and pitch-correction flag, compared by value and copied into
 * a la3.WeightNode, with speed as weight and pitchCorrection as fill.
 */
package unnamed;

public final class PlaybackParams extends AbstractStateHolder {
    public final boolean pitchCorrection;
    public final float speed;

    public PlaybackParams(float speed, boolean pitchCorrection) {
        this.speed = speed;
        this.pitchCorrection = pitchCorrection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        PlaybackParams playbackParams = other instanceof PlaybackParams
            ? (PlaybackParams) other 
            : null;

        if (playbackParams == null) {
            return false;
        }

        // Because floats are compared with ==, a NaN speed never equals another instance, even one
        // that also holds NaN.
        return this.speed == playbackParams.speed && this.pitchCorrection == playbackParams.pitchCorrection;
    }

    @Override
    public final int hashCode() {        
        // The speed's hash times 31 plus the boolean's hash (1231 for true, 1237 for false); for
        // example, speed 0.0f with the flag off gives 1237.
        return Boolean.hashCode(this.pitchCorrection) + Float.hashCode(this.speed) * 31;
    }

    @Override
    public final LayoutNode2 getState() {
        // Each call builds a new node, so changes made to it do not reach this object.
        la3.WeightNode state = new la3.WeightNode();
        state.weight = this.speed;
        state.fill = this.pitchCorrection;
        return state;
    }

    @Override
    public final void setState(LayoutNode2 initialState) {
        // Writes this object's values into the given state; anything other than a weight node
        // fails the cast.
        la3.WeightNode state = (la3.WeightNode) initialState;
        state.weight = this.speed;
        state.fill = this.pitchCorrection;
    }
}
