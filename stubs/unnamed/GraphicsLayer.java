// Stands in for Compose's GraphicsLayer: record keeps a draw block with the density, direction and size it
// was recorded at; drawing the layer (LayerDrawing) runs the block again on the scope it is drawn in (no
// offscreen buffer). A released layer draws nothing.
package unnamed;

public final class GraphicsLayer {
    public he1 density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** Width in the high and height in the low 32 bits. */
    public long size;
    public Callback block;
    public boolean released;

    public void record(he1 density, LayoutDirection layoutDirection, long size, Callback block) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.size = size;
        this.block = block;
    }

    /** Draws the recorded block on scope, clipped to the recorded size. */
    public void draw(DrawScope scope) {
        Callback recorded = block;
        if (released || recorded == null) {
            return;
        }
        ComposeCanvas canvas = scope.getDrawContext().getCanvas();
        canvas.save();
        try {
            canvas.clipRect(0f, 0f, (float) (int) (size >> 32), (float) (int) size, 1);
            recorded.invoke(scope);
        } finally {
            canvas.restore();
        }
    }
}
