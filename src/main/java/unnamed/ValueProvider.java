/*
 * Declares a value getter together with its Timeline4 type.
 */
package unnamed;

public interface ValueProvider {
   Object getValue();

   Timeline4 getType();
}
