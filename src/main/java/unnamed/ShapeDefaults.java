/*
 * Shared ScopedStateFlow created once, when the class is initialised, from a DefaultValueSupplier.
 */
package unnamed;

public abstract class ShapeDefaults {

    public static final ScopedStateFlow DefaultShape = new ScopedStateFlow(
        new DefaultValueSupplier(22)
    );
}
