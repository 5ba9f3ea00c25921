package unnamed;

/** One keyframe of a BlendFunction, which a PhaseScope measures. */
public class Keyframe {
}
