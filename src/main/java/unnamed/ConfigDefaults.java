/*
 * Re-exposes ConfigValue.DEFAULT under this class, read once when the class initialises.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ConfigValue DEFAULT = ConfigValue.DEFAULT;
}
