/*
 * Sets the pool size once, at class initialization, from the system property
 * kotlinx.serialization.json.pool.size. It falls back to 2097152 when the property is absent, when
 * its conversion gives null, or when reading it throws.
 */
package unnamed;

import kotlin.Result;

public abstract class JsonPoolConfig {
   public static final int poolSize;

   static {
      Object result;
      try {
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         if(property != null) {
            result = NumberParser2.toIntOrNull(property);
         } else {
            result = null;
         }
      } catch (Throwable e) {
         result = new Result.Failure(e);
      }

      Integer size = (Integer)(!(result instanceof Result.Failure) ? result : null);
      int value;
      if(size != null) {
         value = size.intValue();
      } else {
         value = 2097152;
      }

      poolSize = value;
   }
}
