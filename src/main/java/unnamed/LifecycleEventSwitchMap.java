/*
 * Builds, once at class load, an array indexed by Event2 ordinal that maps each lifecycle event to
 * a case number from 1 to 7.
 */
package unnamed;

// Ordinal lookup table for switches over lifecycle events.
public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$unnamed$se3;

   static {
      int[] map = new int[Event2.values().length];
      // Each entry is filled on its own, so a constant missing at run time is skipped and its slot
      // stays 0, like any unmapped ordinal.
      try {
         map[Event2.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[Event2.ON_START.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[Event2.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[Event2.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[Event2.ON_STOP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[Event2.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         map[Event2.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$se3 = map;
   }
}
