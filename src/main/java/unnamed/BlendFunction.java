/*
 * Function object that treats its receiver as a PhaseScope and its second argument as a Float
 * phase, and returns the float from MediaUiHelper.pickExtreme over the held keyframes; mode 0
 * passes false to pickExtreme and any other mode passes true.
 */
package unnamed;

public final class BlendFunction implements hi2 {
    public final Keyframe[] keyframes;

    public BlendFunction(Keyframe[] keyframes, int mode) {
        super();
        this.mode = mode;
        this.keyframes = keyframes;
    }

    @Override
    public final Object l(Object receiver, Object phase) {
        PhaseScope scope = (PhaseScope)receiver;
        float phaseValue = (Float)phase;
        float result = 0;
        switch(this.mode) {
            case 0: {
                result = MediaUiHelper.pickExtreme(scope, false, this.keyframes, phaseValue);
                break;
            }
            default: {
                result = MediaUiHelper.pickExtreme(scope, true, this.keyframes, phaseValue);
                break;
            }
        }
        return result;
    }
	public final int mode;
}
