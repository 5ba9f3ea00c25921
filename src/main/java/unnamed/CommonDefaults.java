package unnamed;

/**
 * Holds one shared default, assigned once during class initialization.
 */
public abstract class CommonDefaults {
    public static final ValueHolder defaultValue;

    static {
        // Reading the provider first makes sure its class is initialized before the default is taken.
        DefaultsProvider provider = DefaultsProviders.INSTANCE;
        defaultValue = ValueHolders.DEFAULT;
    }
}
