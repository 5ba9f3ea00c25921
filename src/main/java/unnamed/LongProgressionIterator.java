/*
 * Iterates long values from first towards last in steps of step, in either direction. The
 * constructor decides once whether the range is empty. next() returns nextValue and advances it by
 * step, and clears hasRemaining when the value it returns equals end.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
   public final long step;
   public final long end;
   public boolean hasRemaining;
   public long nextValue;

   public LongProgressionIterator(long first, long last, long step) {
      this.step = step;
      this.end = last;
      boolean remaining;
      if (step > 0L) {
         remaining = first <= last;
      } else {
         remaining = first >= last;
      }

      this.hasRemaining = remaining;
      long initial;
      if (!this.hasRemaining) {
         initial = last;
      } else {
         initial = first;
      }

      this.nextValue = initial;
   }

   @Override
   public final boolean hasNext() {
      return this.hasRemaining;
   }

   @Override
   public final Object next() {
      long value = this.nextValue;
      // Iteration stops only when a value equals end exactly: first 1, last 7, step 3 gives 1, 4,
      // 7. For an empty range such as 5 to 1 with step 1, next() reaches rg2.i() and returns null.
      if (value == this.end) {
         if (this.hasRemaining) {
            this.hasRemaining = false;
         } else {
            rg2.i();
            return null;
         }
      } else {
         this.nextValue = this.step + value;
      }

      return value;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
