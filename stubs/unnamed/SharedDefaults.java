// Stands in for the library class holding DefaultsHolder's instance (ValueSupplier2 kind 24 reads holder).
package unnamed;

public final class SharedDefaults {
    public static final DefaultsHolder holder = new DefaultsHolder();

    private SharedDefaults() {
    }
}
