/*
 * Reads the platform API level once, at class load, by reflection on
 * android.os.Build$VERSION.SDK_INT, so the class also loads where Android classes are absent; a
 * failed lookup, a non-Integer value or a value that is not positive leaves sdkVersion null.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class AndroidSdk {
    public static final Integer sdkVersion;

    static {
        Integer invoke;
        try {
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersionClass.getField("SDK_INT");
            Object value = sdkIntField.get(null);

            if (value instanceof Integer) {
                invoke = (Integer) value;
            } else {
                invoke = null;
            }
        } catch (Throwable e) {
            invoke = null;
        }

        if (invoke != null && invoke > 0) {
            sdkVersion = invoke;
        } else {
            sdkVersion = null;
        }
    }
}
