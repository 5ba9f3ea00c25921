/*
 * Object array that can share its backing array: while primaryArray is the live items array, every
 * removing or clearing call first runs compactStorage so the shared array is left untouched.
 * release counts pendingRemovals down, never below zero, and when the count reaches zero with
 * items already moved elsewhere it blanks the shared array and keeps it as spareArray, which
 * compactStorage copies into next time if it is big enough.
 */
package unnamed;

public final class ObjectDeque extends ObjectArray {
  public Object[] spareArray;
  public Object[] primaryArray;
  public int pendingRemovals;

  public ObjectDeque() {}

  public ObjectDeque(boolean ordered, int capacity) {
    super(ordered, capacity);
  }

  /** Ends one use of the shared array; once none remain, keeps it cleared for reuse. */
  public final void release() {
    this.pendingRemovals--;
    this.pendingRemovals = Math.max(0, this.pendingRemovals);
    if (this.primaryArray == null) return;
    if (this.primaryArray != items && this.pendingRemovals == 0) {
      this.spareArray = this.primaryArray;

      // Nulls every slot so the spare array holds no stale references.
      for (int i = 0; i < this.spareArray.length; ++i) {
        this.spareArray[i] = null;
      }
    }
    // Sharing ends on every release, even when the array was not kept as a spare.
    this.primaryArray = null;
  }

  @Override
  public final Object pop() {
    this.compactStorage();
    return super.pop();
  }

  @Override
  public final Object removeIndex(int index) {
    this.compactStorage();
    return super.removeIndex(index);
  }

  @Override
  public final boolean removeValue(Object value) {
    this.compactStorage();
    return super.removeValue(value);
  }

  @Override
  public final void clear() {
    this.compactStorage();
    super.clear();
  }

  /** Moves the items off the shared array before it is modified. */
  public final void compactStorage() {
    if (this.primaryArray != null && this.primaryArray == this.items) {
      // Reuses the spare only if it fits size items, e.g. a spare of length 8 takes 5 items;
      // otherwise it falls back to resize with the current length.
      if (this.spareArray != null && this.spareArray.length >= this.size) {
        System.arraycopy(this.items, 0, this.spareArray, 0, this.size);
        this.items = this.spareArray;
        this.spareArray = null;
        return;
      }
      resize(this.items.length);
    }
  }
}
