package unnamed;

import java.util.Collection;

public abstract class SeriesCollection extends AbstractCollectionBase implements Collection {
    public abstract SetOperand createCursor();
}
