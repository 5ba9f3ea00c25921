// Stands in for Navigation Compose NavHost's default transitions under the obfuscated name j10: kinds 20-23 are the enter, exit, pop-enter and pop-exit transitions, fadeIn(tween(700)) and fadeOut(tween(700)).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public final class j10 implements th2 {
    public final int kind;

    public j10(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        switch (this.kind) {
            case 20:
            case 22:
                return Transitions.enterWith(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 2);
            case 21:
            case 23:
                return Transitions.exitWith(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 2);
            default:
                throw new IllegalArgumentException("no transition of kind " + this.kind);
        }
    }
}
