/*
 * Defines a zero constant and builds a Sentinel(0) once, when the class is loaded.
 */
package unnamed;

public abstract class DefaultConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new Sentinel(0);
   }
}
