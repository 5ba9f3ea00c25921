/*
 * Gives subclasses one shared EMPTY SegmentList, created when the class initialises.
 */
package unnamed;

public abstract class AbstractSegmentStore extends LayoutNode2 implements ValueHolder {
    public static final SegmentList EMPTY = new SegmentList(23);
}
