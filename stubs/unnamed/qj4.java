// Stands in for Compose's Painter under the obfuscated name qj4, as the async image painter extends it: c applyColorFilter, i(gs1) onDraw, g draw (see bm4).
package unnamed;

public abstract class qj4 extends bm4 {
    public boolean c(a00 colorFilter) {
        return false;
    }

    @Override
    public final boolean b(o00 colorFilter) {
        return c((a00) colorFilter);
    }

    public abstract void i(gs1 drawScope);

    @Override
    public final void i(ft drawScope) {
        i((gs1) drawScope);
    }

    /** draw: into size at alpha through colorFilter. */
    public final void g(DrawScope scope, long size, float alpha, a00 colorFilter) {
        draw(scope, size, alpha, (o00) colorFilter);
    }
}
