/*
 * A live List view of one key's values in an owner's map that updates the owner's totalSize on
 * every size change it makes. An empty view can stand for a key with no map entry. refreshDelegate
 * adopts a collection another view has since put in the map. storeDelegate registers this key's
 * collection when the first value arrives, and removeIfEmpty drops the key when the last value
 * goes. Sub-list views keep the top view as parent and forward these three calls to it, so only
 * the top view touches the map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public class WrappedCollection extends AbstractCollection implements List {
   /**
    * The constructor sets root and owner to the same object, so the methods using either one
    * update a single totalSize.
    */
   public final CollectionOwner root;
   public final CollectionOwner owner;
   public final Object key;
   /**
    * The backing collection. Only refreshDelegate replaces it, and only while this top view is
    * empty and the map holds a collection for key.
    */
   public Collection delegate;
   public final WrappedCollection parent;
   /**
    * The parent's delegate at construction. refreshDelegate compares it by identity to see whether
    * the parent has switched collections.
    */
   public final Collection ancestorDelegate;

   public WrappedCollection(CollectionOwner owner, Object key, List delegate, WrappedCollection parent) {
      this.root = owner;
      this.owner = owner;
      this.key = key;
      this.delegate = delegate;
      this.parent = parent;
      this.ancestorDelegate = parent == null ? null : parent.delegate;
   }

   /**
    * Climbs to the top view, which puts its own delegate in the map under key. A sub-list
    * therefore registers the whole collection behind it.
    */
   public final void storeDelegate() {
      WrappedCollection ancestor = this.parent;
      if (ancestor != null) {
         ancestor.storeDelegate();
      } else {
         this.owner.map.put(this.key, this.delegate);
      }

   }

   /**
    * Refreshes first so the value lands in the collection the map already holds. For example, the
    * first add to an empty, unmapped view raises totalSize by 1 and then puts the list in the map.
    */
   public final boolean add(Object value) {
      this.refreshDelegate();
      boolean wasEmpty = this.delegate.isEmpty();
      boolean changed = this.delegate.add(value);
      if (changed) {
         ++this.owner.totalSize;
         if (wasEmpty) {
            this.storeDelegate();
         }
      }

      return changed;
   }

   /**
    * The value of oldSize comes from size(), which refreshes first. The delta uses the sizes
    * before and after, since the delegate may add fewer elements than c holds. For example, going
    * from 2 to 5 adds 3 to totalSize.
    */
   public final boolean addAll(int index, Collection c) {
      if (c.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = ((List)this.delegate).addAll(index, c);
         if (changed) {
            int newSize = this.delegate.size();
            this.root.totalSize += newSize - oldSize;
            if (oldSize == 0) {
               this.storeDelegate();
            }
         }

         return changed;
      }
   }

   /**
    * A sub-list defers to its parent and calls ExitInfoCast.invalidate if the parent now uses a
    * different collection. A top view swaps in the mapped collection only while its own is empty,
    * so a non-empty delegate is never replaced.
    */
   public final void refreshDelegate() {
      WrappedCollection ancestor = this.parent;
      if (ancestor != null) {
         ancestor.refreshDelegate();
         if (ancestor.delegate != this.ancestorDelegate) {
            ExitInfoCast.invalidate();
         }
      } else if (this.delegate.isEmpty()) {
         Collection newDelegate = (Collection)this.owner.map.get(this.key);
         if (newDelegate != null) {
            this.delegate = newDelegate;
         }
      }

   }

   /**
    * An empty view changes nothing. Otherwise totalSize drops by the removed count and the key may
    * leave the map.
    */
   public final void clear() {
      int oldSize = this.size();
      if (oldSize != 0) {
         this.delegate.clear();
         this.owner.totalSize -= oldSize;
         this.removeIfEmpty();
      }

   }

   public final boolean contains(Object o) {
      this.refreshDelegate();
      return this.delegate.contains(o);
   }

   public final boolean containsAll(Collection c) {
      this.refreshDelegate();
      return this.delegate.containsAll(c);
   }

   /**
    * Only the top view acts, removing key once its whole delegate is empty. Clearing a sub-list of
    * a longer list therefore keeps the key.
    */
   public final void removeIfEmpty() {
      WrappedCollection ancestor = this.parent;
      if (ancestor != null) {
         ancestor.removeIfEmpty();
      } else if (this.delegate.isEmpty()) {
         this.owner.map.remove(this.key);
      }

   }

   /**
    * Equality and hash defer to the refreshed delegate, so a view equals any list with the same
    * elements.
    */
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else {
         this.refreshDelegate();
         return this.delegate.equals(object);
      }
   }

   public final Object get(int index) {
      this.refreshDelegate();
      return ((List)this.delegate).get(index);
   }

   public final int hashCode() {
      this.refreshDelegate();
      return this.delegate.hashCode();
   }

   public final int indexOf(Object o) {
      this.refreshDelegate();
      return ((List)this.delegate).indexOf(o);
   }

   public final Iterator iterator() {
      this.refreshDelegate();
      return new WrappedIterator(this);
   }

   public final int lastIndexOf(Object o) {
      this.refreshDelegate();
      return ((List)this.delegate).lastIndexOf(o);
   }

   public final ListIterator listIterator() {
      this.refreshDelegate();
      return new WrappedListIterator(this);
   }

   /**
    * The totalSize count and the map entry change only when an element was actually removed.
    */
   public final boolean remove(Object o) {
      this.refreshDelegate();
      boolean changed = this.delegate.remove(o);
      if (changed) {
         --this.owner.totalSize;
         this.removeIfEmpty();
      }

      return changed;
   }

   /**
    * An empty argument returns false at once. Otherwise the delta is negative; for example, going
    * from 5 to 2 subtracts 3.
    */
   public final boolean removeAll(Collection c) {
      if (c.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = this.delegate.removeAll(c);
         if (changed) {
            int newSize = this.delegate.size();
            this.owner.totalSize += newSize - oldSize;
            this.removeIfEmpty();
         }

         return changed;
      }
   }

   public final boolean retainAll(Collection c) {
      // A null argument throws before any change. An empty argument is passed on and can empty the
      // view.
      Objects.requireNonNull(c);
      int oldSize = this.size();
      boolean changed = this.delegate.retainAll(c);
      if (changed) {
         int length = this.delegate.size();
         this.owner.totalSize += length - oldSize;
         this.removeIfEmpty();
      }

      return changed;
   }

   /**
    * Replacing an element changes no size, so no bookkeeping follows.
    */
   public final Object set(int index, Object element) {
      this.refreshDelegate();
      return ((List)this.delegate).set(index, element);
   }

   public final int size() {
      this.refreshDelegate();
      return this.delegate.size();
   }

   /**
    * The new view's parent is always the top view, either this or this view's own parent. A
    * RandomAccess slice becomes a WrappedRandomAccessList.
    */
   public final List subList(int fromIndex, int toIndex) {
      this.refreshDelegate();
      List subList = ((List)this.delegate).subList(fromIndex, toIndex);
      WrappedCollection ancestor = this.parent;
      if (ancestor == null) {
         ancestor = this;
      }

      Object wrapped;
      if (subList instanceof RandomAccess) {
         CollectionOwner root = this.root;
         wrapped = new WrappedRandomAccessList(root, this.key, subList, ancestor);
      } else {
         wrapped = new WrappedCollection(this.root, this.key, subList, ancestor);
      }

      return (List)wrapped;
   }

   public final String toString() {
      this.refreshDelegate();
      return this.delegate.toString();
   }

   public final ListIterator listIterator(int index) {
      this.refreshDelegate();
      return new WrappedListIterator(this, index);
   }

   /**
    * Unlike remove(Object), this always decrements, because List.remove(int) either removes one
    * element or throws before the count changes.
    */
   public final Object remove(int index) {
      this.refreshDelegate();
      Object result = ((List)this.delegate).remove(index);
      --this.root.totalSize;
      this.removeIfEmpty();
      return result;
   }

   /**
    * Mirrors add(Object) for an indexed insert, which either adds exactly one element or throws
    * first.
    */
   public final void add(int index, Object value) {
      this.refreshDelegate();
      boolean wasEmpty = this.delegate.isEmpty();
      ((List)this.delegate).add(index, value);
      ++this.root.totalSize;
      if (wasEmpty) {
         this.storeDelegate();
      }

   }

   /**
    * Same bookkeeping as the indexed addAll, but appended at the end.
    */
   public final boolean addAll(Collection c) {
      if (c.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = this.delegate.addAll(c);
         if (changed) {
            int newSize = this.delegate.size();
            this.owner.totalSize += newSize - oldSize;
            if (oldSize == 0) {
               this.storeDelegate();
            }
         }

         return changed;
      }
   }
}
