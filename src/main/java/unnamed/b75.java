package unnamed;

/** A view that refreshes itself (r) while it is attached to a window. */
public interface b75 {
    boolean isAttachedToWindow();

    void r();
}
