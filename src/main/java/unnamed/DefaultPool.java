/*
 * Holds a shared qu0 configuration built once from SettingsBuilder(6) at class load.
 */
package unnamed;

public abstract class DefaultPool {
    public static final qu0 DEFAULT_CONFIG;

    static {
        SettingsBuilder builder = new SettingsBuilder(6);
        DEFAULT_CONFIG = new qu0(builder);
    }
}
