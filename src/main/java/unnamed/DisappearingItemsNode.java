/*
 * Layout node that draws an animator's disappearing items. On attach it registers itself as the
 * animator's displayingNode, and on detach it resets the animator, clears its cached state and
 * sets its index to -1. setHandler draws each item that has a controller node, shifted by the
 * item's position minus the node's anchor, and then calls finish once. Equality and hashing go by
 * the animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends LayoutNode2 implements BackHandlerCallback {
    public DisappearingAnimator animator;

    @Override // unnamed.LayoutNode2
    public final void onAttached() {
        this.animator.displayingNode = this;
    }

    @Override // unnamed.LayoutNode2
    public final void onDetached() {
        DisappearingAnimator disappearingAnimator = this.animator;
        disappearingAnimator.reset();
        disappearingAnimator.cachedState = null;
        disappearingAnimator.index = -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisappearingItemsNode)) {
            return false;
        }
        // Two nodes are equal when their animators are equal.
        return MediaDetailsKt.nullSafeEquals(this.animator, ((DisappearingItemsNode) obj).animator);
    }

    public final int hashCode() {
        return this.animator.hashCode();
    }

    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }

    @Override // unnamed.BackHandlerCallback
    public final void setHandler(NodeCanvasScope canvasScope) {
        ua0 drawContext = canvasScope.drawContext;
        ArrayList arrayList = this.animator.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ScrubController scrubController = (ScrubController) arrayList.get(i);
            ItemNode itemNode = scrubController.controller;
            // Items without a controller node are skipped.
            if (itemNode != null) {
                long j = scrubController.position;
                long j2 = itemNode.anchor;
                // The offset per axis is the position minus the anchor, both packed as ints with x
                // high and y low. Example: position x 120 and anchor x 100 gives offsetX 20.
                float offsetX = (float) ((int) (j >> 32)) - ((int) (j2 >> 32));
                float offsetY = (float) ((int) (j & 4294967295L)) - ((int) (j2 & 4294967295L));
                TransformData transformData = drawContext.l;
                TypedHolder typedHolder = (TypedHolder) transformData.delegate;
                // Shifts the transform by the offset through scale before drawing this one node.
                typedHolder.scale(offsetX, offsetY);
                try {
                    // The finally block calls scale with the negated offsets, so an exception
                    // while drawing does not leave the shift applied to later items.
                    CoroutinesKt.drawNode(canvasScope, itemNode);
                } finally {
                    ((TypedHolder) drawContext.l.delegate).scale(-offsetX, -offsetY);
                }
            }
        }
        // Runs once after every item has been drawn.
        canvasScope.finish();
    }
}
