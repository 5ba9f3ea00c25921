/*
 * Places items one after another in a column, packed against the bottom or the top depending on
 * kind, writing each item's start offset into the output array.
 */
package unnamed;

public final class VerticalArrangement implements ol
{
    /**
     * The shown constructor sets only 1, so i takes the top branch and toString reports Top.
     */
    public final int kind;
    
    public VerticalArrangement() {
        this.kind = 1;
    }
    
    @Override
    public final void i(final he1 density, final int n, final int[] array, final int[] array2) {
        final int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0: {
                // Packs the items against the bottom edge
                int total = 0;
                for (int size : array) {
                    total += size;
                }
                final int length = array.length;
                // The start is n minus the summed sizes: n = 100 with sizes [20, 30] writes [50,
                // 70]. Sizes totalling more than n give negative offsets.
                int position = n - total;
                int out = 0;
                while (index < length) {
                    final int size = array[index];
                    array2[out] = position;
                    position += size;
                    index++;
                    out++;
                }
                return;
            }
            default: {
                // Packs the items against the top edge
                final int length = array.length;
                int out = 0;
                // Sizes [20, 30] write [0, 20] whatever n is. array2 must be at least as long as
                // array.
                int position = 0;
                while (index < length) {
                    final int size = array[index];
                    array2[out] = position;
                    position += size;
                    index++;
                    out++;
                }
                return;
            }
        }
    }
    
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
