/*
 * Map entry that keeps its owner so it can refuse changes; it orders by key and follows the
 * Map.Entry rules for equality and hashing.
 */
package unnamed;

import java.util.Map;

public final class ManagedEntry implements Map.Entry, Comparable {
   public final EntryOwner owner;
   public final Comparable key;
   public Object value;

   public ManagedEntry(EntryOwner owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      ManagedEntry otherEntry = (ManagedEntry)other;
      return this.key.compareTo(otherEntry.key);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (!(other instanceof Map.Entry)) {
            return false;
         }

         Map.Entry entry = (Map.Entry)other;
         if (!(this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey()))
            || !(this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()))) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int keyHash = this.key == null ? 0 : this.key.hashCode();
      int valueHash = this.value == null ? 0 : this.value.hashCode();
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      // The owner checks that the map is still mutable before the value is replaced; the old value
      // is returned.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
