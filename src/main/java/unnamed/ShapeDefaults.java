package unnamed;

public abstract class ShapeDefaults {

    /**
     * Shared default shape holder, created once when the class loads.
     */
    public static final ScopedStateFlow DefaultShape = new ScopedStateFlow(
        new DefaultValueSupplier(22)
    );

    // The shape and height UiComponents.showChart gives its switch.
    public static final CornerShape shape = new CornerShape(8f);
    public static final float height = 40f;
}
