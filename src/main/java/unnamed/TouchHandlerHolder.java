/*
 * Holds a view's touch handler, its target and a pressed flag, together with a state object that
 * refers back to this holder and starts with status Unknown.
 */
package unnamed;

/**
 * Holds the view's touch handler and the state of the current touch stream.
 */
public final class TouchHandlerHolder implements TouchListener {

    public AndroidViewAction touchHandler;
    public DispatchFunction2 touchTarget;
    public boolean touchPressed;
    public final CacheRequest touchState;

    public TouchHandlerHolder() {
        CacheRequest state = new CacheRequest();
        state.owner = this;
        state.status = TouchStatus.Unknown;
        this.touchState = state;
    }

    /**
     * Reading the handler before it is set calls throwUninitialized with onTouchEvent, and throws
     * if that call returns.
     */
    public final TouchEventCallback getTouchHandler() {
        AndroidViewAction handler = this.touchHandler;
        if (handler == null) {
            StringUtils3.throwUninitialized("onTouchEvent");
            throw null;
        }
        return handler;
    }
}
