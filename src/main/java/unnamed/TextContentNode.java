/*
 * Element that accepts only ScopeProvider children, appending each to children and rejecting any
 * other child with a ContentException that names it.
 */
package unnamed;

public abstract class TextContentNode extends ElementBase {
    @Override
    public final void addChild(ContextHolder child) throws ContentException {
        if (!(child instanceof ScopeProvider)) {
            throw new ContentException("Text content elements cannot contain " + child + " elements.");
        }
        this.children.add(child);
    }
}
