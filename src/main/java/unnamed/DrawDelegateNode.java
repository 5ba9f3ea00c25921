/*
 * Draws by handing each o0 scope to drawBlock, which must be set first.
 */
package unnamed;

public final class DrawDelegateNode extends s14 implements fs1 {
    public ag2 drawBlock;

    @Override
    public final void o0(g83 scope) {
        this.drawBlock.a(scope);
    }
}
