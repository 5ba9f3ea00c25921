/*
 * Re-runs the composable body p81.I with the arguments captured at construction and the composer
 * passed to invoke. The changed argument is only null-checked. The captured mode has its lowest
 * bit set and is passed through PairFactory.spreadBits before the call, and Unit is returned.
 */
package unnamed;

public final class DisplayHandler implements SuspendFunction2 {
   public final int flags;
   public final t34 node;
   public final CyclicCounter state;
   public final long timestamp;
   public final az0 scopeA;
   public final az0 scopeB;
   public final ii2 provider;
   public final bs0 config;
   public final int mode;

   public DisplayHandler(int flags, t34 node, CyclicCounter state, long timestamp, az0 scopeA, az0 scopeB, ii2 provider, bs0 config, int mode) {
      this.flags = flags;
      this.node = node;
      this.state = state;
      this.timestamp = timestamp;
      this.scopeA = scopeA;
      this.scopeB = scopeB;
      this.provider = provider;
      this.config = config;
      this.mode = mode;
   }

   public final Object invoke(Object composer, Object changed) {
      bj2 composerArg = (bj2)composer;
      ((Integer)changed).getClass();
      int flags = this.flags;
      t34 node = this.node;
      CyclicCounter state = this.state;
      long timestamp = this.timestamp;
      az0 scopeA = this.scopeA;
      az0 scopeB = this.scopeB;
      ii2 provider = this.provider;
      bs0 config = this.config;
      // For example, a captured mode of 6 becomes 7 before spreadBits.
      int updatedMode = PairFactory.spreadBits(this.mode | 1);
      p81.I(flags, node, state, timestamp, scopeA, scopeB, provider, config, composerArg, updatedMode);
      return o57.a;
   }
}
