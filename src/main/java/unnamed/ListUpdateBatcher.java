/*
 * Batches list edits and writes them as operations onto the writer's operation stack. Skips and
 * inserted values collect in pendingSkipCount and pendingValues until flush writes them. Removals
 * at one start index merge into a single pending remove. flushRemoval calls flush before pushing
 * that remove, so earlier edits stay ahead of it. seekPosition and flushPendingWrite emit forward
 * seeks and node writes driven by the composer's position tracker.
 */
package unnamed;

import java.util.ArrayList;

public final class ListUpdateBatcher {
    public final Composer output;
    public int pendingRemoveStart = -1;
    public int pendingRemoveCount = 0;
    public int pendingSkipCount = 0;
    public final ArrayList pendingValues = new ArrayList();
    public ListWriter writer = null;
    public int pendingMoveFrom = -1;
    public int pendingMoveTo = -1;
    /**
     * Stack of the most recently written tracker positions, used to avoid writing the same
     * position twice in a row.
     */
    public final IntStack recentStack = new IntStack(2, false);
    public boolean enabled = true;
    public int lastWritePosition = 0;
    public boolean hasPendingWrite = false;

    public ListUpdateBatcher(Composer composer, ListWriter listWriter) {
        this.output = composer;
        this.writer = listWriter;
    }

    public final void dispatchNext() {
        flushRemoval();
        ArrayList arrayList = this.pendingValues;
        // After any pending removal is flushed, one step either drops the most recently queued
        // value or counts one more skip when no values are queued.
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingSkipCount++;
        }
    }

    public final void flush() {
        int i = this.pendingSkipCount;
        // Consecutive skips become a single skip op that carries the count as its int argument, so
        // three skips yield one skip of 3.
        if (i > 0) {
            OperationStack operations = this.writer.operations;
            operations.push(SkipOp.INSTANCE);
            // The int arguments of the operation just pushed start at this slot.
            operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount] = i;
            this.pendingSkipCount = 0;
        }
        ArrayList arrayList = this.pendingValues;
        if (!arrayList.isEmpty()) {
            ListWriter listWriter = this.writer;
            int size = arrayList.size();
            // The queued values are copied into an array in queue order, and the list is then
            // cleared so each value is written only once.
            Object[] objArr = new Object[size];
            for (int i2 = 0; i2 < size; i2++) {
                objArr[i2] = arrayList.get(i2);
            }
            if (size != 0) {
                OperationStack operations = listWriter.operations;
                operations.push(InsertValuesOp.INSTANCE);
                OperationArgs.setObject(operations, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushRemoval() {
        int count = this.pendingRemoveCount;
        if (count > 0) {
            int i = this.pendingRemoveStart;
            // A non-negative start means a plain removal. A start of -1 means the pending count
            // belongs to a move from pendingMoveFrom to pendingMoveTo.
            if (i >= 0) {
                flush();
                OperationStack operations = this.writer.operations;
                operations.push(RemoveOp.INSTANCE);
                // The arguments are start then count. For example, addRemoval(4, 2) followed by
                // addRemoval(4, 1) writes a single remove of 3 items at index 4.
                int argIndex = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount;
                int[] intArgs = operations.intArgs;
                intArgs[argIndex] = i;
                intArgs[argIndex + 1] = count;
                this.pendingRemoveStart = -1;
            } else {
                int i2 = this.pendingMoveTo;
                int i3 = this.pendingMoveFrom;
                flush();
                OperationStack operations = this.writer.operations;
                operations.push(MoveOp.INSTANCE);
                // The move arguments go into slot 0 for from, slot 1 for to and slot 2 for count.
                int argIndex = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount;
                int[] intArgs = operations.intArgs;
                intArgs[argIndex + 1] = i2;
                intArgs[argIndex] = i3;
                intArgs[argIndex + 2] = count;
                this.pendingMoveFrom = -1;
                this.pendingMoveTo = -1;
            }
            this.pendingRemoveCount = 0;
        }
    }

    public final void seekPosition(boolean z) {
        PositionTracker positionTracker = this.output.tracker;
        // Targets the tracker's current or last position relative to lastWritePosition. With the
        // last write at 3 and a target of 7, this emits a seek of 4 and records 7. A backward
        // distance only logs a warning and emits nothing.
        int i = z ? positionTracker.current : positionTracker.last;
        int i2 = i - this.lastWritePosition;
        if (i2 < 0) {
            Diagnostics.warn("Tried to seek backward");
        }
        if (i2 > 0) {
            OperationStack operations = this.writer.operations;
            operations.push(SeekOp.INSTANCE);
            operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount] = i2;
            this.lastWritePosition = i;
        }
    }

    public final void flushPendingWrite() {
        PositionTracker positionTracker = this.output.tracker;
        if (positionTracker.count > 0) {
            int i = positionTracker.current;
            IntStack intStack = this.recentStack;
            // Nothing is written when the current position equals the top of recentStack; -2
            // stands for an empty stack.
            if (intStack.peekOr(-2) != i) {
                // When writing is enabled, the first write since hasPendingWrite was last false
                // starts with a seek and then a write-node op.
                if (!this.hasPendingWrite && this.enabled) {
                    seekPosition(false);
                    this.writer.operations.push(WriteNodeOp.INSTANCE);
                    this.hasPendingWrite = true;
                }
                // A positive position also writes the tracker's values at that position and
                // records the position on recentStack.
                if (i > 0) {
                    NodeValues values = positionTracker.valuesAt(i);
                    intStack.push(i);
                    seekPosition(false);
                    OperationStack operations = this.writer.operations;
                    operations.push(WriteNodesOp.INSTANCE);
                    OperationArgs.setObject(operations, 0, values);
                    this.hasPendingWrite = true;
                }
            }
        }
    }

    public final void addRemoval(int i, int i2) {
        if (i2 > 0) {
            boolean z = false;
            // A negative index only logs a warning; the removal is still queued.
            if (i >= 0) {
                z = true;
            }
            if (!z) {
                Diagnostics.warn("Invalid remove index " + i);
            }
            int i3 = this.pendingRemoveStart;
            // A removal at the pending start grows the pending count. Any other start flushes the
            // pending removal first and begins a new one.
            if (i3 == i) {
                this.pendingRemoveCount += i2;
                return;
            }
            flushRemoval();
            this.pendingRemoveStart = i;
            this.pendingRemoveCount = i2;
        }
    }
}
