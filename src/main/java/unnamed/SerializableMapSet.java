/*
 * A mutable Set whose elements are the keys of a ValueList. Membership, adds, removals, size and
 * iteration all go straight to that backing list's key operations. The bulk operations run the
 * mutability check before falling back to the base class. EMPTY wraps the shared ValueList.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class SerializableMapSet extends BaseMutableSet implements Serializable {
   /**
    * Shares ValueList.EMPTY, so each EMPTY instance uses that one backing list.
    */
   public static final SerializableMapSet EMPTY = new SerializableMapSet(ValueList.EMPTY);
   public final ValueList backingMap;

   public SerializableMapSet() {
      super(0);
      this.backingMap = new ValueList();
   }

   public SerializableMapSet(ValueList backingMap) {
      super(0);
      this.backingMap = backingMap;
   }

   @Override
   public final int getSize() {
      return this.backingMap.size;
   }

   @Override
   public final boolean add(Object element) {
      // Reports true only when addKey returns a non-negative result.
      return this.backingMap.addKey(element) >= 0;
   }

   @Override
   public final boolean addAll(Collection elements) {
      // The mutability check runs before the base class walks the elements, so it applies even
      // when elements is empty.
      this.backingMap.checkIsMutable();
      return super.addAll(elements);
   }

   @Override
   public final void clear() {
      this.backingMap.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backingMap.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.backingMap.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      ValueList backingMap = this.backingMap;
      // Iterates the keys of the backing list through IndexedIterator.
      return new IndexedIterator(backingMap, 1);
   }

   @Override
   public final boolean remove(Object element) {
      ValueList backingMap = this.backingMap;
      // Checked before the lookup, so removing an absent element from an immutable set still fails
      // the check.
      backingMap.checkIsMutable();
      int index = backingMap.findKey(element);
      // A negative index means the element is absent. The set is left unchanged and false is
      // returned.
      if (index < 0) {
         return false;
      } else {
         backingMap.removeEntryAt(index);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection elements) {
      this.backingMap.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      this.backingMap.checkIsMutable();
      return super.retainAll(elements);
   }
}
