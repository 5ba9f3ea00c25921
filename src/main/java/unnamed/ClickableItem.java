/*
 * Node with a fixed seekable flag and a mutable live flag, whose callback is handed the dispatcher
 * each time a surface is bound.
 */
package unnamed;

public final class ClickableItem extends LayoutNode2 implements ScreenCapability {
    public boolean live;
    public Callback callback;
    public final boolean seekable;

    public ClickableItem(boolean live, boolean seekable, Callback callback) {
        this.live = live;
        this.seekable = seekable;
        this.callback = callback;
    }

    @Override
    public final void bindSurface(ActionDispatcher2 dispatcher) {
        // Runs on every bind, and the public callback field may be replaced between binds.
        this.callback.invoke(dispatcher);
    }

    @Override
    public final boolean isLive() {
        return this.live;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekable;
    }
}
