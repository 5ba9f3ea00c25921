/*
 * Draws through a CanvasDrawer with a tint and a background that are both dimmed by a factor taken
 * from alphaState. Nothing is drawn while disabled is true or pressedState holds true.
 */
package unnamed;

public final class DimmedPainterDraw implements ag2 {
    public final boolean disabled;
    public final z64 pressedState;
    public final pa6 alphaState;
    public final yf2 colorProvider;
    public final CanvasDrawer painter;
    public final long backgroundColor;
    public final long offset;

    public DimmedPainterDraw(boolean disabled, z64 pressedState, pa6 alphaProvider, yf2 colorProvider, CanvasDrawer painter, long backgroundColor, long offset) {
        this.disabled = disabled;
        this.pressedState = pressedState;
        this.alphaState = alphaProvider;
        this.colorProvider = colorProvider;
        this.painter = painter;
        this.backgroundColor = backgroundColor;
        this.offset = offset;
    }

    @Override
    public final Object a(Object drawScope) {
        gs1 scope = (gs1) drawScope;
        scope.getClass();
        if (!this.disabled && !((Boolean) this.pressedState.getValue()).booleanValue()) {
            // Example: an alphaState of 1 gives about 1 - 0.35 = 0.65, and an alphaState of 0
            // gives 1, which leaves colors unchanged.
            float factor = 1.0f - (((Number) this.alphaState.getValue()).floatValue() * 0.35000002f);
            long color = ((uk0) this.colorProvider.b()).a;
            // No tint is passed when the provider's color equals 16 or matches backgroundColor.
            uk0 tint = (color == 16 || uk0.c(color, this.backgroundColor)) ? null : new uk0(color);
            if (tint != null) {
                long dimmed = uk0.b(tint.a, factor);
                tint = new uk0(dimmed);
            } else {
                tint = null;
            }
            // The background is scaled by the same factor before g47.w combines it with offset.
            long drawColor = g47.w(uk0.b(this.backgroundColor, factor), this.offset);
            this.painter.draw(pb.a(scope.l0().z()), tint, drawColor);
        }
        return o27.a;
    }
}
