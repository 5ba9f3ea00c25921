// Stands in for Compose's snapshot mutation policies and MotionDurationScale's key under the obfuscated merged name v63: s is structuralEqualityPolicy, G referentialEqualityPolicy, o the key a coroutine context holds the motion duration scale under.
package unnamed;

import androidx.compose.ui.MotionDurationScale;

public final class v63 extends EqualityPolicy {
    public static final v63 s = new v63(0);
    public static final v63 G = new v63(1);
    public static final MotionDurationScale.Key o = MotionDurationScale.Key;

    v63(int kind) {
        super(kind);
    }
}
