/*
 * Stateless singleton that asks Android's SoundEffectConstants for the sound effect of a focus
 * direction and a wrap flag.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundEffects {
    public static final FocusSoundEffects INSTANCE = new FocusSoundEffects();

    public final int getSoundEffectConstant(int direction, boolean wrapping) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, wrapping);
    }
}
