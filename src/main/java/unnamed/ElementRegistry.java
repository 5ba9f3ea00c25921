/*
 * Records serial elements by name for the descriptor named name. register keeps four parallel
 * lists in step: names, elements, values and flags share one index per element. nameSet rejects
 * duplicate names.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ElementRegistry {
   public final String name;
   public List defaultValues = EmptyList.INSTANCE;
   public final ArrayList names = new ArrayList();
   public final HashSet nameSet = new HashSet();
   public final ArrayList elements = new ArrayList();
   public final ArrayList values = new ArrayList();
   public final ArrayList flags = new ArrayList();

   public ElementRegistry(String name) {
      this.name = name;
   }

   /**
    * Static helper taking the registry explicitly. A call with an already registered name leaves
    * every list untouched.
    */
   public static void register(ElementRegistry registry, String name, SerialDescriptor element) {
      // Each getClass call throws NullPointerException on a null argument before any state
      // changes.
      registry.getClass();
      name.getClass();
      element.getClass();
      // HashSet.add returns false for a name already present, so a duplicate goes to the error
      // path and nothing is appended.
      if (!registry.nameSet.add(name)) {
         Errors.throwIllegalArgument("Element with name '", name, "' is already registered in ", registry.name);
      } else {
         // A new element starts with an empty value list and a false flag at the same index as its
         // name and descriptor.
         registry.names.add(name);
         registry.elements.add(element);
         registry.values.add(EmptyList.INSTANCE);
         registry.flags.add(false);
      }
   }
}
