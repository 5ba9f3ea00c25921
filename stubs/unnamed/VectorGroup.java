// Stands in for Compose's VectorGroup: a group of an ImageVector with its transform, its clip path and its children.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VectorGroup extends VectorNode implements Iterable<VectorNode> {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    /** PathNodes (jo4) the group's content is clipped to; empty for none. */
    public final List clipPathData;
    public final List children;

    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
            float translationY, List clipPathData, List children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    /** A group with no transform and no clip. */
    public VectorGroup(String name, List children) {
        this(name, 0f, 0f, 0f, 1f, 1f, 0f, 0f, Collections.emptyList(), children);
    }

    /**
     * Compose's VectorGroup also reads a child by index through get; this stub offers only the
     * count and the iterator.
     */
    public int getSize() {
        return children.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<VectorNode> iterator() {
        return children.iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VectorGroup)) {
            return false;
        }
        VectorGroup g = (VectorGroup) o;
        return java.util.Objects.equals(name, g.name) && rotation == g.rotation && pivotX == g.pivotX && pivotY == g.pivotY
                && scaleX == g.scaleX && scaleY == g.scaleY && translationX == g.translationX
                && translationY == g.translationY && clipPathData.equals(g.clipPathData) && children.equals(g.children);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
    }
}
