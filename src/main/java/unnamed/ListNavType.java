/*
 * Maps a navigation argument that is a list of enum values to and from Bundles, strings and List
 * objects. Each element is parsed through a SerialDescriptor built from the element class.
 * valueFrom supports repeated values by appending each parsed element to the earlier list.
 * Equality of two instances depends only on the element descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation argument type holding a list of enum values.
 */
public final class ListNavType extends CollectionArgumentType
{
   public final SerialDescriptor elementType;

   public ListNavType(Class type) {
      super(true);
      this.elementType = new SerialDescriptor(type);
   }

   @Override
   public final String getName() {
      return "List<" + this.elementType.elementClass.getName() + "}>";
   }

   @Override
   public final Object get(String key, Bundle bundle) {
      Object value = bundle.get(key);
      // A missing key, a null value or any non-List value yields null.
      if (value instanceof List) {
         return (List) value;
      }
      return null;
   }

   @Override
   public final void put(Bundle bundle, String key, Object value) {
      List list = (List) value;
      // Copying into an ArrayList gives putSerializable a serializable list whatever List
      // implementation was passed in. A null list is stored as null.
      bundle.putSerializable(key, list != null ? new ArrayList<>(list) : null);
   }

   @Override
   public final Object parseValue(String value) {
      return CollectionUtils2.listOf(this.elementType.parse(value));
   }

   @Override
   public final Object valueFrom(String value, Object previous) {
      List list = (List) previous;
      SerialDescriptor elementType = this.elementType;
      if (list != null) {
         // For example, a previous [A] and the value "B" give [A, B]. A null previous gives [B].
         return CollectionOps.plus(list, CollectionUtils2.listOf(elementType.parse(value)));
      }
      return CollectionUtils2.listOf(elementType.parse(value));
   }

   @Override
   public final Object defaultValue() {
      return EmptyListValue.INSTANCE;
   }

   @Override
   public final boolean valuesEqual(Object first, Object second) {
      List list1 = (List) first;
      List list2 = (List) second;
      // Both sides are copied into ArrayLists, so lists of different implementations compare by
      // their elements alone.
      return CoreUtils.areEqual(list1 != null ? new ArrayList<>(list1) : null, list2 != null ? new ArrayList<>(list2) : null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ListNavType)) {
         return false;
      }
      SerialDescriptor otherType = ((ListNavType) other).elementType;
      return CoreUtils.areEqual(this.elementType, otherType);
   }

   @Override
   public final int hashCode() {
      return this.elementType.type.hashCode();
   }

   @Override
   public final List toStringList(Object value) {
      Iterable items = (List) value;
      if (items != null) {
         // The result's capacity comes from the input's size when known, otherwise 10. Every
         // element must be an Enum.
         ArrayList strings = new ArrayList<>(CollectionUtils3.sizeOrDefault(items, 10));
         for (Enum item : (Iterable<Enum>) items) {
            strings.add(item.toString());
         }
         return strings;
      }
      // A null list converts to the shared empty list rather than null.
      return EmptyListValue.INSTANCE;
   }
}
