/*
 * Contract for a source that loads from a ContextHolder, may fail with LoadException, and then
 * exposes its items.
 */
package unnamed;

import java.util.List;

public interface ResultSource {

    void load(ContextHolder context) throws LoadException;

    List getItems();
}
