// Stands in for Compose's GridCells under the name SizeSplitter: how a lazy grid splits its cross axis into cells.
package unnamed;

import java.util.ArrayList;

public interface SizeSplitter {
    /** The sizes of the cells across availableSize, with spacing between them. */
    ArrayList split(he1 density, int availableSize, int spacing);
}
