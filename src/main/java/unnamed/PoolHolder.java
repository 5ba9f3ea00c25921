/*
 * Two independent, process-wide ScopedStateFlow instances, each built from its own
 * DefaultValueFactory(4).
 */
package unnamed;

public abstract class PoolHolder {
   public static final ScopedStateFlow primaryPool = new ScopedStateFlow(
      new DefaultValueFactory(4)
   );
   public static final ScopedStateFlow secondaryPool = new ScopedStateFlow(
      new DefaultValueFactory(4)
   );
}
