/*
 * Declares lookup of an Adapter by Class and a check that one exists.
 */
package unnamed;

public interface AdapterRegistry {
   Adapter getAdapter(Class type);

   boolean hasAdapter(Class type);
}
