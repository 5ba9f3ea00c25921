/*
 * Reads the platform SDK level once, at class load.
 */
package unnamed;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer fallback = null;
        Integer version;
        try {
            // Looked up by reflection, so the class still loads where that class is absent; any
            // failure leaves the version null.
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                version = (Integer) obj;
            } else {
                version = null;
            }
        } catch (Throwable th) {
            version = null;
        }
        // A missing or non-positive value leaves sdkInt null.
        sdkInt = version != null && version.intValue() > 0 ? version : fallback;
    }
}
