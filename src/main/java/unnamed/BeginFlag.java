package unnamed;

public interface BeginFlag {
    /**
     * Always true. Computing it initializes the companion together with the interface.
     */
    boolean begun = computeBegun();

    static boolean computeBegun() {
        // Touches the companion so that it is initialized together with this interface.
        BeginFlagCompanion companion = BeginFlagCompanion.INSTANCE;
        return true;
    }
}
