// Stands in for the lambdas that make SpringSpecs' lazily held springs: kind 19 the default spring (no bounce, medium stiffness), kind 20 a softer one (medium-low stiffness).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

public final class SpringConfig implements Supplier2 {
    public final int kind;

    public SpringConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float stiffness = kind == 19 ? Spring.StiffnessMedium : Spring.StiffnessMediumLow;
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, stiffness, null);
    }
}
