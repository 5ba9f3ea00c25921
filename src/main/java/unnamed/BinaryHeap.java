/*
 * Keeps DelayedTask objects in an array-backed binary min-heap ordered by compareTo, so the
 * smallest task sits at index 0. Each task records its owning heap and its own heapIndex, and swap
 * and removal keep both up to date, so a task can be removed from the middle by index. The element
 * count lives in a volatile field that is read and written through the static
 * AtomicIntegerFieldUpdater.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    /**
     * Count of live entries; from this index up, array slots are null.
     */
    private volatile int _size$volatile;
    public DelayedTask[] heap;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");

    public final void add(DelayedTask delayedTask) {
        // The cast requires this instance to be a DelayedTaskQueue; any other BinaryHeap throws
        // ClassCastException here.
        delayedTask.setHeap((DelayedTaskQueue) this);
        DelayedTask[] array = this.heap;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // Storage starts at 4 slots and doubles once it is full, so a fifth add copies the array
        // into 8 slots.
        if (array == null) {
            array = new DelayedTask[4];
            this.heap = array;
        } else if (atomicIntegerFieldUpdater.get(this) >= array.length) {
            array = Arrays.copyOf(array, atomicIntegerFieldUpdater.get(this) * 2);
            this.heap = array;
        }
        int index = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, index + 1);
        array[index] = delayedTask;
        delayedTask.heapIndex = index;
        siftUp(index);
    }

    /**
     * Removes and returns the task at index i, which must be below the current size. The last task
     * moves into slot i and is sifted up if it beats its parent, or down otherwise. The removed
     * task ends in the old last slot, where it is detached, given heapIndex -1, and the slot is
     * nulled. Example: removeAt(0) on [1,3,2,5] swaps to [5,3,2,1], then sifts 5 down past the
     * smaller child 2, giving [2,3,5], and returns 1.
     */
    public final DelayedTask removeAt(int i) {
        DelayedTask[] heap = this.heap;
        heap.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        // If i was already the last slot, nothing needs reordering.
        if (i < atomicIntegerFieldUpdater.get(this)) {
            swap(i, atomicIntegerFieldUpdater.get(this));
            int parent = (i - 1) / 2;
            // Slot 0 has no parent, so the root can only move down.
            if (i > 0) {
                DelayedTask delayedTask = heap[i];
                delayedTask.getClass();
                DelayedTask delayedTask2 = heap[parent];
                delayedTask2.getClass();
                if (delayedTask.compareTo(delayedTask2) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    DelayedTask removed = heap[atomicIntegerFieldUpdater.get(this)];
                    removed.getClass();
                    removed.setHeap(null);
                    removed.heapIndex = -1;
                    heap[atomicIntegerFieldUpdater.get(this)] = null;
                    return removed;
                }
            }
            while (true) {
                int child = (i * 2) + 1;
                if (child >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                DelayedTask[] heap2 = this.heap;
                heap2.getClass();
                // Of two children the smaller one is chosen, so the parent stays no larger than
                // either of them.
                int right = child + 1;
                if (right < atomicIntegerFieldUpdater.get(this)) {
                    DelayedTask rightTask = heap2[right];
                    rightTask.getClass();
                    DelayedTask leftTask = heap2[child];
                    leftTask.getClass();
                    if (rightTask.compareTo(leftTask) < 0) {
                        child = right;
                    }
                }
                DelayedTask current = heap2[i];
                current.getClass();
                DelayedTask childTask = heap2[child];
                childTask.getClass();
                // Stopping on ties leaves equal tasks where they are.
                if (current.compareTo(childTask) <= 0) {
                    break;
                }
                swap(i, child);
                i = child;
            }
        }
        DelayedTask removed = heap[atomicIntegerFieldUpdater.get(this)];
        removed.getClass();
        removed.setHeap(null);
        removed.heapIndex = -1;
        heap[atomicIntegerFieldUpdater.get(this)] = null;
        return removed;
    }

    /**
     * Moves the entry at i toward the root while its parent compares greater, and stops on a tie.
     * Example: adding 2 to [1,4,3] puts it at index 3; it swaps with 4 at index 1, then stops
     * under 1, giving [1,2,3,4].
     */
    public final void siftUp(int i) {
        while (i > 0) {
            DelayedTask[] heap = this.heap;
            heap.getClass();
            int parent = (i - 1) / 2;
            Comparable comparable = heap[parent];
            comparable.getClass();
            DelayedTask delayedTask = heap[i];
            delayedTask.getClass();
            if (comparable.compareTo(delayedTask) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    /**
     * Exchanges two slots and rewrites both heapIndex values so that each task's index matches its
     * slot. Both slots must hold tasks.
     */
    public final void swap(int i, int i2) {
        DelayedTask[] heap = this.heap;
        heap.getClass();
        DelayedTask delayedTask = heap[i2];
        delayedTask.getClass();
        DelayedTask delayedTask2 = heap[i];
        delayedTask2.getClass();
        heap[i] = delayedTask;
        heap[i2] = delayedTask2;
        delayedTask.heapIndex = i;
        delayedTask2.heapIndex = i2;
    }
}
