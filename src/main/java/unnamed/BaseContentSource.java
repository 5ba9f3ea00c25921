/*
 * Abstract source that passes its flag to fc4 and leaves creating a value, and turning one into a
 * List, to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class BaseContentSource extends fc4
{
    public BaseContentSource(final boolean b) {
        super(b);
    }
    
    public abstract Object createValue();
    
    public abstract List toList(final Object value);
}
