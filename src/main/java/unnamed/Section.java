/*
 * Abstract container holding four item lists, with no behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Section extends ContainerBase {
    public ArrayList items;
    public ArrayList pendingItems;
    public ArrayList removedItems;
    public ArrayList selectedItems;
}
