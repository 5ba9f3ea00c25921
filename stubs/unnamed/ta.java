// Stands in for a class of companions R8 merged under the obfuscated name ta: ComposeUiNode's setters (L to O), Alignment's
// constants (l to z), the coroutine context keys of the dispatcher (V), the job (l0) and the infinite animation policy (k0), and companion instances read as ta.
package unnamed;

public class ta {
    // ComposeUiNode.Companion's setters, in the order the emitting composables hand them over.
    public static final ds0 L = (node, value) -> PlaybackNode.SetModifier.invoke(node, value);
    public static final ds0 M = (node, value) -> PlaybackNode.SetCompositionLocalMap.invoke(node, value);
    public static final ds0 N = (node, value) -> PlaybackNode.SetMeasurePolicy.invoke(node, value);
    public static final ds0 O = (node, value) -> PlaybackNode.SetCompositeKeyHash.invoke(node, value);

    // Alignment.Companion.
    public static final sz l = new sz(-1f, -1f);
    public static final sz m = new sz(0f, -1f);
    public static final sz n = new sz(1f, -1f);
    public static final sz o = new sz(-1f, 0f);
    public static final sz p = new sz(0f, 0f);
    public static final sz q = new sz(1f, 0f);
    public static final sz r = new sz(-1f, 1f);
    public static final sz s = new sz(0f, 1f);
    public static final sz t = new sz(1f, 1f);
    public static final rz u = rz.Top;
    public static final rz v = rz.CenterVertically;
    public static final rz w = rz.Bottom;
    public static final qz x = LayoutNodeHandle.Start;
    public static final qz y = LayoutNodeHandle.CenterHorizontally;
    public static final qz z = LayoutNodeHandle.End;

    // Coroutine context keys.
    public static final KeyHolder V = ContextKeys.DISPATCHER;
    public static final KeyHolder l0 = ContextKeys.JOB;
    /** InfiniteAnimationPolicy's key. */
    public static final androidx.compose.ui.platform.InfiniteAnimationPolicy.Key k0 = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key;

    /** The companion GraphicsLayerImpl's implementations share (see uk2). */
    public static final ta j0 = new ta();

    /** OkHttp's ConnectionListener.NONE: the listener a pool reports to when nobody listens. */
    public static final ta R = new ta();
}
