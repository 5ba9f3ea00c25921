/*
 * Steps through ints from start to end by step, with end as the last value; a range that runs
 * against the step's sign yields nothing.
 */
package unnamed;

public final class IntProgressionIterator extends p23 {
    public final int step;
    public final int end;
    public boolean hasNextValue;
    public int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean z;
        if (step > 0) {
            z = start <= end;
        } else {
            z = start >= end;
        }

        this.hasNextValue = z;
        // On an empty range next is set to end, so the first nextInt takes the end branch with
        // hasNextValue false and throws.
        this.next = hasNextValue ? start : end;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Example: start 1, end 7, step 3 gives 1, 4, then 7, which clears hasNextValue; one more
        // call throws.
        if (value == end) {
            if (this.hasNextValue) {
                hasNextValue = false;
                return value;
            }
            ErrorUtils.throwNoSuchElement();
            return 0;
        }
        next = value + this.step;
        return value;
    }
}
