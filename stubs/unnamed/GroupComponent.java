// Stands in for Compose's vector GroupComponent: a group of a vector's node tree with its transform and clip path, drawing its children in order.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupComponent extends PathBuilder {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    /** The PathNodes (jo4) the children are clipped to; empty for no clip. */
    public List clipPathData = Collections.emptyList();
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;
    public final ArrayList<Notifier> children = new ArrayList<>();
    private final Matrix matrix = new Matrix();
    private bf clipPath;
    /** Tells this group's listener of a child's invalidation. */
    private final Callback childListener = node -> {
        g((Notifier) node);
        if (i != null) {
            i.invoke(node);
        }
        return kotlin.Unit.INSTANCE;
    };

    public int getNumChildren() {
        return children.size();
    }

    public void insertAt(int index, Notifier node) {
        if (index < children.size()) {
            children.set(index, node);
        } else {
            children.add(node);
        }
        g(node);
        node.setListener(childListener);
        invalidate();
    }

    public void remove(int index, int count) {
        for (int k = 0; k < count && index < children.size(); k++) {
            children.remove(index).setListener(null);
        }
        invalidate();
    }

    /** Tells the listener that this group must be drawn again. */
    public void invalidate() {
        notifyListener();
    }

    private void updateMatrix() {
        matrix.reset();
        matrix.postTranslate(-pivotX, -pivotY);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(rotation, 0f, 0f);
        matrix.postTranslate(translationX + pivotX, translationY + pivotY);
        isMatrixDirty = false;
    }

    @Override
    public void onEvent(DrawScope drawScope) {
        if (isMatrixDirty) {
            updateMatrix();
        }
        if (isClipPathDirty) {
            clipPath = clipPathData.isEmpty() ? null : PathParser.toPath(clipPathData, new bf());
            isClipPathDirty = false;
        }
        Canvas canvas = drawScope.getDrawContext().getCanvas().getNativeCanvas();
        int save = canvas.save();
        try {
            canvas.concat(matrix);
            if (clipPath != null) {
                canvas.clipPath(clipPath.a);
            }
            for (Notifier child : children) {
                child.onEvent(drawScope);
            }
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public String toString() {
        // This gives only the group's name, unlike Compose, whose text also lists each child's
        // text after it.
        return "VGroup: " + name;
    }
}
