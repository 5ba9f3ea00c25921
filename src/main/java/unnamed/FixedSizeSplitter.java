/*
 * Splits an available length into equal cells of the size density.t0 yields from the fixed size,
 * as many as fit with spacing between them; equality and hashing use size alone.
 */
package unnamed;

import java.util.ArrayList;

public final class FixedSizeSplitter implements SizeSplitter {
    public final float size;

    public FixedSizeSplitter(float size) {
        this.size = size;
        if (rr1.a(size, 0.0f) > 0) {
            return;
        }
        Preconditions.checkArgument("Provided size should be larger than zero.");
    }

    @Override
    public final ArrayList split(he1 density, int availableSize, int spacing) {
        int cellSize = density.t0(this.size);
        int cellWithSpacing = cellSize + spacing;
        int totalSize = availableSize + spacing;
        // Adding spacing to the total counts gaps only between cells, e.g. cell 100, spacing 10,
        // available 330 gives 340 / 110 = 3 cells of 100. If one cell already reaches the total,
        // e.g. available 95, the single entry is availableSize itself.
        if (cellWithSpacing >= totalSize) {
            ArrayList single = new ArrayList(1);
            single.add(Integer.valueOf(availableSize));
            return single;
        }
        int count = totalSize / cellWithSpacing;
        ArrayList sizes = new ArrayList(count);
        int index = 0;
        while (index < count) {
            sizes.add(Integer.valueOf(cellSize));
            index++;
        }
        return sizes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FixedSizeSplitter) {
            return rr1.b(this.size, ((FixedSizeSplitter) other).size);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }
}
