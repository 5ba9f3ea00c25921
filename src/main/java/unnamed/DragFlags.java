package unnamed;

/**
 * The flags a drag sets on its state as it moves (ActionHandler kind 2): e, it has moved; c, the
 * move is to be consumed. (uicore's DragState is another state: whether a drag goes on.)
 */
public final class DragFlags {
    public boolean e;
    public boolean c;
}
