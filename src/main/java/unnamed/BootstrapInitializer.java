package unnamed;

/**
 * Loading this class, not creating an instance, triggers BootstrapRegistry.ensureLoaded.
 */
public final class BootstrapInitializer implements StartupMarker {
   // Runs the registry setup once, when this class is loaded.
   static {
      BootstrapRegistry.ensureLoaded();
   }
}
