// Stands in for Compose's LayoutNodeDrawScope under the name NodeDrawScope: the content draw scope in which the draw nodes of a layer draw, each around the next and the last around the layer's content.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.List;

public class NodeDrawScope implements HandlerTarget, w93, ft, gs1 {
    public final CanvasScope canvasScope;
    private List<LayoutNode2> drawNodes;
    private Runnable drawInside;
    private int current = -1;
    /** The draw node drawing now (null between draws). */
    public LayoutNode2 drawNode;

    public NodeDrawScope() {
        this(new CanvasScope());
    }

    public NodeDrawScope(CanvasScope canvasScope) {
        this.canvasScope = canvasScope;
    }

    /**
     * Draws a layer: its draw nodes in chain order, each around the ones after it, on canvas with
     * the layer's size, density and direction; drawInside draws the layer's content.
     */
    public void drawLayer(Invalidator layer, List<LayoutNode2> nodes, Canvas canvas, Runnable drawInside) {
        int save = canvas.save();
        try {
            if (layer.layerBlock != null && !applyLayer(layer, canvas)) {
                return;
            }
            drawNodes(layer, nodes, canvas, drawInside);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Runs the layer block of a coordinator placed with a layer and applies the properties it
     * sets to the canvas: translation, rotation and scale around the transform origin, the clip
     * to the shape, and alpha through an offscreen layer. False when alpha leaves nothing to draw.
     */
    static boolean applyLayer(Invalidator layer, Canvas canvas) {
        Controller2 scope = new Controller2();
        long size = nq0.pack(layer.width, layer.height);
        scope.setSize(size);
        scope.density = layer;
        // The layer block runs again on every draw in this stub, whereas Compose runs it only when
        // a state it reads changes and reuses the recorded layer between draws.
        layer.layerBlock.invoke(scope);
        if (scope.alpha <= 0f) {
            return false;
        }
        float px = nq0.width(scope.transformOrigin) * layer.width;
        float py = nq0.height(scope.transformOrigin) * layer.height;
        // Of the layer's transforms only translation, rotationZ and scale reach the canvas here;
        // Compose's graphics layers also apply rotationX, rotationY, camera distance, shadow
        // elevation and render effects, which this stub never reads.
        canvas.translate(scope.translationX, scope.translationY);
        canvas.rotate(scope.rotationZ, px, py);
        canvas.scale(scope.scaleX, scope.scaleY, px, py);
        if (scope.clip) {
            nq0 outline = scope.shape.a(size, layer.getLayoutDirection(), layer);
            if (outline instanceof tj4) {
                canvas.clipRect(outline.getBounds());
            } else {
                canvas.clipPath(outline.toPath());
            }
        }
        if (scope.alpha < 1f || scope.compositingStrategy == 1) {
            canvas.saveLayerAlpha(0f, 0f, layer.width, layer.height, Math.round(Math.min(1f, scope.alpha) * 255f));
        }
        return true;
    }

    private void drawNodes(Invalidator layer, List<LayoutNode2> nodes, Canvas canvas, Runnable drawInside) {
        if (nodes.isEmpty()) {
            drawInside.run();
            return;
        }
        List<LayoutNode2> prevNodes = drawNodes;
        Runnable prevInside = drawInside;
        int prevCurrent = current;
        drawNodes = nodes;
        this.drawInside = drawInside;
        long size = nq0.pack(layer.width, layer.height);
        try {
            canvasScope.draw(layer, layer.getLayoutDirection(), new CanvasAdapter(canvas), size, () -> drawNode(0));
        } finally {
            drawNodes = prevNodes;
            this.drawInside = prevInside;
            current = prevCurrent;
        }
    }

    private void drawNode(int index) {
        if (index >= drawNodes.size()) {
            drawInside.run();
            return;
        }
        int prev = current;
        LayoutNode2 prevNode = drawNode;
        current = index;
        try {
            Object node = drawNodes.get(index);
            drawNode = (LayoutNode2) node;
            if (node instanceof fs1) {
                ((fs1) node).o0(this);
            } else if (node instanceof BackHandlerCallback) {
                ((BackHandlerCallback) node).setHandler(this);
            } else {
                drawContent();
            }
        } finally {
            current = prev;
            drawNode = prevNode;
        }
    }

    @Override
    public void drawContent() {
        drawNode(current + 1);
    }

    @Override
    public DrawContext getDrawContext() {
        return canvasScope.getDrawContext();
    }

    /** The size, under the short name both ft and gs1 give it. */
    @Override
    public long e() {
        return getSize();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return canvasScope.getLayoutDirection();
    }

    @Override
    public float a() {
        return canvasScope.a();
    }

    @Override
    public float Y() {
        return canvasScope.Y();
    }

    @Override
    public void drawRect(long color, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawRect(color, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void drawRect(k50 brush, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawRect(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void drawRoundRect(long color, long topLeft, long size, long cornerRadius, AppUtils2 style, float alpha, int blendMode) {
        canvasScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, blendMode);
    }

    public void drawRoundRect(FloatSampleHandler brush, long topLeft, long size, long cornerRadius, float alpha, PaintStyle style) {
        canvasScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style);
    }

    @Override
    public void drawRoundRect(k50 brush, long topLeft, long size, long cornerRadius, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style, blendMode);
    }

    @Override
    public void drawCircle(long color, float radius, long center, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawCircle(color, radius, center, alpha, style, blendMode);
    }

    @Override
    public void drawOval(long color, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawOval(color, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth, int cap, float alpha, int blendMode) {
        canvasScope.drawLine(color, start, end, strokeWidth, cap, alpha, blendMode);
    }

    @Override
    public void drawPath(DrawPath path, long color, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawPath(path, color, alpha, style, blendMode);
    }

    @Override
    public void drawPath(DrawPath path, k50 brush, float alpha, AppUtils2 style, int blendMode) {
        canvasScope.drawPath(path, brush, alpha, style, blendMode);
    }

    @Override
    public void drawImageRect(Bitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, int blendMode, int filterQuality) {
        canvasScope.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, alpha, blendMode, filterQuality);
    }
}
