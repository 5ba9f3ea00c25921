package unnamed;

/**
 * Measures keyframes for BlendFunction, which hands one to MediaUiHelper.pickExtreme with its
 * keyframes; c gives a keyframe's measured value.
 */
public interface PhaseScope {
    float c(Keyframe keyframe);
}
