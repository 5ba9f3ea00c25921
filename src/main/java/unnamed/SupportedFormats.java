/*
 * Chooses CODE_SET once, when the class loads, from the device SDK level: below 32 a short set of
 * codes is used, otherwise a longer one.
 */
package unnamed;

import android.os.Build;

public abstract class SupportedFormats {
    public static final SetOperand CODE_SET;

    static {
        SetOperand codes;
        if (Build.VERSION.SDK_INT < 32) {
            codes = SetOperand.of(4, 12, 252, 6396, 4);
        } else {
            codes = SetOperand.of(18, 12, 252, 6396, 4, 3145980, 82172, 737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172);
        }
        CODE_SET = codes;
    }
}
