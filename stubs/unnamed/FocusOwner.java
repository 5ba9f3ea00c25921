// Stands in for Compose's FocusOwner (FocusOwnerImpl, also the FocusManager of LocalFocusManager): keeps which focus target of a host's tree is focused, moves focus as the D-pad asks, and routes key events through the focused node; IdentityStore, ie2, fe2 and FocusManager are its other names.
package unnamed;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class FocusOwner extends FocusManager implements IdentityStore, ie2, fe2 {
    // Compose's FocusDirection values.
    public static final int NEXT = 1;
    public static final int PREVIOUS = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;
    public static final int UP = 5;
    public static final int DOWN = 6;
    public static final int ENTER = 7;
    public static final int EXIT = 8;

    /** Routes a host view's key events through its focus owner, and gives it focus when the view gets it. */
    public static final ComposeHostView.KeyRouter ROUTER = new ComposeHostView.KeyRouter() {
        @Override
        public boolean dispatchKeyEvent(ComposeHostView view, KeyEvent event) {
            return view.focusOwner.dispatchKeyEvent(event);
        }

        @Override
        public void onFocusChanged(ComposeHostView view, boolean gainFocus) {
            view.focusOwner.onViewFocusChanged(gainFocus);
        }
    };

    public final ComposeHostView host;
    /** The focused target, or null. */
    private df2 active;
    /** The focus state each focus event node was last told. */
    private final IdentityHashMap<LayoutNode2, FocusState> told = new IdentityHashMap<>();
    /** A focus target for the root of the tree, as Compose's owner keeps one. */
    public final df2 layoutNode = new df2(df2.NEVER, null);

    public FocusOwner(ComposeHostView host) {
        this.host = host;
        rootTarget = layoutNode;
        ComposeHostView.layoutListeners.add(view -> {
            if (view == host) {
                onLayout();
            }
        });
    }

    public df2 getActiveFocusTarget() {
        if (active != null && !active.isAttached) {
            active = null;
        }
        return active;
    }

    // ---- requesting and clearing focus ----

    /**
     * Focuses a target; a target that takes no focus itself (a group) passes focus to the first
     * target inside it that takes it and is shown (Compose's enter searches placed targets only). False when nothing could be focused.
     */
    public boolean requestFocus(df2 target) {
        if (target == null || !target.isAttached) {
            return false;
        }
        if (!FocusPropertiesNode.canFocus(target)) {
            for (df2 inside : targetsBelow(target)) {
                if (FocusPropertiesNode.canFocus(inside) && isShown(inside) && requestFocus(inside)) {
                    return true;
                }
            }
            return false;
        }
        df2 current = getActiveFocusTarget();
        if (current == target) {
            return true;
        }
        if (current != null && current.focusState == FocusStatus.Captured) {
            return false;
        }
        if (current != null) {
            current.setState(FocusStatus.Inactive);
            for (df2 ancestor : ancestorsOf(current)) {
                ancestor.setState(FocusStatus.Inactive);
            }
        }
        // A dialog is a window of its own in Compose: the screen (or the dialog) under it keeps its focused item.
        df2 dialog = dialogOf(target);
        underDialog = dialog == null ? null : current != null && !targetsBelow(dialog).contains(current) ? current : underDialog;
        active = target;
        for (df2 ancestor : ancestorsOf(target)) {
            ancestor.setState(FocusStatus.ActiveParent);
        }
        target.setState(FocusStatus.Active);
        if (!host.hasFocus() && host.isFocusable()) {
            host.requestFocus();
        }
        dispatchFocusEvents();
        // A target focused before it is laid out (a dialog's first control) is shown once it is, as Compose's focusable does.
        notShownYet = isShown(target) ? null : target;
        bringIntoView(target);
        return true;
    }

    /** A focused target not laid out yet when it took the focus, or null. */
    private df2 notShownYet;

    /** The scrolling containers around a shown target scroll to show it. */
    private void bringIntoView(df2 target) {
        if (isShown(target)) {
            float[] shown = bounds(target);
            for (BringIntoViewResponder responder : respondersAround(target)) {
                responder.bringChildIntoView(shown);
            }
            // The lazy lists and scrolling containers around scroll to show it.
            if (target.layoutNode != null) {
                pd3.bringIntoView(target.layoutNode, target.coordinator != null ? target.coordinator : target.layoutNode.getOuterCoordinator());
            }
        }
    }

    /** The scrolling containers around a target, nearest first. */
    static List<BringIntoViewResponder> respondersAround(df2 target) {
        ArrayList<BringIntoViewResponder> out = new ArrayList<>();
        PlaybackNode node = target.layoutNode;
        if (node == null) {
            return out;
        }
        ArrayList<LayoutNode2> own = node.nodes.nodesOf(s34.ANY);
        for (int i = own.indexOf(target) - 1; i >= 0; i--) {
            if (own.get(i) instanceof BringIntoViewResponder) {
                out.add((BringIntoViewResponder) own.get(i));
            }
        }
        for (PlaybackNode p = node.getParentNode(); p != null; p = p.getParentNode()) {
            ArrayList<LayoutNode2> chain = p.nodes.nodesOf(s34.ANY);
            for (int i = chain.size() - 1; i >= 0; i--) {
                if (chain.get(i) instanceof BringIntoViewResponder) {
                    out.add((BringIntoViewResponder) chain.get(i));
                }
            }
        }
        return out;
    }

    /** Takes focus from the focused target; a captured one keeps it unless force. */
    public boolean clearFocus(boolean force) {
        df2 current = getActiveFocusTarget();
        if (current == null) {
            return true;
        }
        if (current.focusState == FocusStatus.Captured && !force) {
            return false;
        }
        current.setState(FocusStatus.Inactive);
        for (df2 ancestor : ancestorsOf(current)) {
            ancestor.setState(FocusStatus.Inactive);
        }
        active = null;
        dispatchFocusEvents();
        return true;
    }

    public void clearFocus() {
        clearFocus(false);
    }

    /** The item focused under the dialog that has focus, or null. */
    private df2 underDialog;

    /** Whether a target lies in a dialog. */
    static boolean inDialog(df2 target) {
        return dialogOf(target) != null;
    }

    /** The dialog nearest around a target, or null. */
    static df2 dialogOf(df2 target) {
        for (df2 ancestor : ancestorsOf(target)) {
            if (ancestor instanceof FocusModifiers.DialogNode) {
                return ancestor;
            }
        }
        return null;
    }

    /**
     * The focused target was taken out of the tree: nothing is focused any more, unless it was a
     * dialog's that closed, whose screen's focused item takes focus back, or the control was drawn
     * anew (another layout of the same button): the focus requester it was given, attached again,
     * takes the focus back.
     */
    void onTargetDetached(df2 target) {
        if (target == active) {
            for (df2 ancestor : ancestorsOf(target)) {
                ancestor.setState(FocusStatus.Inactive);
            }
            active = null;
            host.post(this::dispatchFocusEvents);
            ArrayList<FocusRequester> requesters = new ArrayList<>();
            ArrayList<LayoutNode2> chain = target.layoutNode == null ? new ArrayList<>() : target.layoutNode.nodes.nodesOf(s34.ANY);
            for (int i = chain.indexOf(target) - 1; i >= 0 && !(chain.get(i) instanceof df2); i--) {
                if (chain.get(i) instanceof FocusRequesterNode) {
                    requesters.add(((FocusRequesterNode) chain.get(i)).focusRequester);
                }
            }
            if (!requesters.isEmpty()) {
                host.post(() -> {
                    for (FocusRequester requester : requesters) {
                        if (getActiveFocusTarget() == null && !requester.nodes.isEmpty() && requester.requestFocus()) {
                            return;
                        }
                    }
                });
            }
            if (underDialog != null) {
                host.post(() -> {
                    df2 back = underDialog;
                    for (df2 shown : allTargets()) {
                        // A dialog still shown over the item under it (its content changed) keeps the focus: its first control takes it
                        // (once laid out, when none is placed yet).
                        if (shown instanceof FocusModifiers.DialogNode && !(back != null && back.isAttached && targetsBelow(shown).contains(back))) {
                            if (getActiveFocusTarget() == null && !requestFocus(shown)) {
                                enterAfterLayout = shown;
                            }
                            return;
                        }
                    }
                    underDialog = null;
                    if (back != null && back.isAttached && getActiveFocusTarget() == null) {
                        requestFocus(back);
                    }
                });
            }
        }
    }

    /** A dialog whose first control is to take the focus once it is laid out, or null. */
    private df2 enterAfterLayout;

    /** When the view gets focus with nothing focused inside, the first target takes it. */
    void onViewFocusChanged(boolean gainFocus) {
        if (gainFocus && getActiveFocusTarget() == null) {
            moveFocus(ENTER);
        }
    }

    /**
     * After each layout: as a TV (never in touch mode) gives focus to the first focusable view of a
     * window where nothing has focus, the host takes it once it has a focus target; then the focus
     * event nodes hear of any change.
     */
    private void onLayout() {
        if (active != null && !active.isAttached) {
            active = null;
        }
        if (!host.hasFocus() && host.isFocusable() && host.isAttachedToWindow() && host.getRootView().findFocus() == null
                && !allTargets().isEmpty()) {
            host.requestFocus();
        }
        if (enterAfterLayout != null && (active != null || !enterAfterLayout.isAttached || requestFocus(enterAfterLayout))) {
            enterAfterLayout = null;
        }
        if (notShownYet != null && notShownYet == active && isShown(active)) {
            notShownYet = null;
            bringIntoView(active);
        }
        dispatchFocusEvents();
    }

    // ---- moving focus ----

    /** Moves focus in a direction (Compose's FocusDirection values); false when no target lies there. */
    public boolean moveFocus(int direction) {
        df2 current = getActiveFocusTarget();
        if (current != null && current.focusState == FocusStatus.Captured) {
            return false;
        }
        List<df2> focusable = new ArrayList<>();
        for (df2 t : allTargets()) {
            if (FocusPropertiesNode.canFocus(t) && isShown(t)) {
                focusable.add(t);
            }
        }
        switch (direction) {
            case NEXT:
            case PREVIOUS: {
                int at = current == null ? -1 : focusable.indexOf(current);
                int next = direction == NEXT ? at + 1 : (at < 0 ? focusable.size() - 1 : at - 1);
                return next >= 0 && next < focusable.size() && requestFocus(focusable.get(next));
            }
            case ENTER: {
                if (current == null) {
                    return !focusable.isEmpty() && requestFocus(focusable.get(0));
                }
                for (df2 inside : targetsBelow(current)) {
                    if (FocusPropertiesNode.canFocus(inside) && isShown(inside)) {
                        return requestFocus(inside);
                    }
                }
                return false;
            }
            case EXIT: {
                if (current == null) {
                    return false;
                }
                for (df2 ancestor : ancestorsOf(current)) {
                    if (FocusPropertiesNode.canFocus(ancestor)) {
                        return requestFocus(ancestor);
                    }
                }
                return false;
            }
            case LEFT:
            case RIGHT:
            case UP:
            case DOWN:
                break;
            default:
                return false;
        }
        float[] from = current != null && isShown(current) ? bounds(current) : edgeOf(direction);
        List<df2> related = new ArrayList<>();
        if (current != null) {
            related.addAll(ancestorsOf(current));
            related.addAll(targetsBelow(current));
        }
        // Inside a dialog (its own window in Compose), the move stays among the dialog's targets.
        List<df2> dialog = null;
        // With nothing focused, a dialog shown takes the move, as its window holds the key focus.
        for (df2 ancestor : current == null ? allTargets() : ancestorsOf(current)) {
            if (ancestor instanceof FocusModifiers.DialogNode) {
                dialog = targetsBelow(ancestor);
                break;
            }
        }
        if (current != null) {
            related.add(current);
        }
        // As Compose's two-dimensional search: first among the targets beside the focused one in its group, then
        // among those of each group around it in turn, up to the root's; a group that lies that way counts as one
        // and is searched inside when it is the best.
        List<df2> levels = current == null ? new ArrayList<>() : ancestorsOf(current);
        levels.add(null);
        df2 best = null;
        for (df2 level : levels) {
            best = search(level == null ? childTargets(host.root, 0) : childrenOf(level), from, direction, focusable, related, dialog);
            if (best != null || level instanceof FocusModifiers.DialogNode) {
                break;
            }
        }
        // As a lazy list's beyond-bounds layout does before the search leaves the list: an item of the list around the
        // focused one that lies that way past the list's edge (composed, though scrolled out of view) goes before a
        // target outside the list.
        PlaybackNode list = current == null ? null : listAround(current, direction);
        if (list != null && (best == null || !inside(best, list))) {
            df2 item = search(childTargets(list, 0), from, direction, focusable, related, dialog);
            best = item != null && pastEdge(bounds(item), list.getOuterCoordinator().boundsInRoot(), direction) ? item : best;
        }
        if (best != null) {
            return requestFocus(best);
        }
        // Nothing lies that way on screen: a scrolling container around may bring more into view.
        if (current != null && !scrolledForFocus) {
            for (BringIntoViewResponder responder : respondersAround(current)) {
                if (responder.scrollForFocus(direction)) {
                    host.measureAndLayout();
                    scrolledForFocus = true;
                    try {
                        return moveFocus(direction);
                    } finally {
                        scrolledForFocus = false;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The best of targets that lies in the direction from the bounds from (Compose's searchChildren): a target
     * that takes focus and is shown, or else the best found inside it; skip are the focused target and those
     * around and inside it, and a dialog's targets alone are taken while it holds the move.
     */
    private static df2 search(List<df2> targets, float[] from, int direction, List<df2> focusable, List<df2> skip, List<df2> dialog) {
        List<df2> left = new ArrayList<>();
        for (df2 t : targets) {
            // A group laid out with no size of its own stands for the targets inside it.
            float[] b = bounds(t);
            if (!FocusPropertiesNode.canFocus(t) && (b[2] <= b[0] || b[3] <= b[1])) {
                left.addAll(childrenOf(t));
            } else {
                left.add(t);
            }
        }
        while (true) {
            df2 best = null;
            float[] bestBounds = null;
            for (df2 candidate : left) {
                float[] to = bounds(candidate);
                if (skip.contains(candidate) || !lies(from, to, direction)) {
                    continue;
                }
                if (best == null || beats(from, to, bestBounds, direction)) {
                    best = candidate;
                    bestBounds = to;
                }
            }
            if (best == null) {
                return null;
            }
            if (focusable.contains(best) && (dialog == null || dialog.contains(best))) {
                return best;
            }
            df2 inside = search(childrenOf(best), from, direction, focusable, skip, dialog);
            if (inside != null) {
                return inside;
            }
            left.remove(best);
        }
    }

    /** The nearest focus targets inside a target: the next one of its own chain, else the first of each branch below. */
    static List<df2> childrenOf(df2 target) {
        PlaybackNode node = target.layoutNode;
        return node == null ? new ArrayList<>() : childTargets(node, node.nodes.nodesOf(s34.ANY).indexOf(target) + 1);
    }

    /** The nearest lazy list around a target that scrolls along the direction (a column for Up and Down), or null. */
    private static PlaybackNode listAround(df2 target, int direction) {
        boolean vertical = direction == UP || direction == DOWN;
        for (PlaybackNode n = target.layoutNode; n != null; n = n.getParentNode()) {
            if (n.measurePolicy instanceof LazyListLayout.Scrolling && ((LazyListLayout.Scrolling) n.measurePolicy).vertical() == vertical) {
                return n;
            }
        }
        return null;
    }

    /** Whether bounds reach past the edge of viewport that lies in the direction. */
    private static boolean pastEdge(float[] bounds, float[] viewport, int direction) {
        switch (direction) {
            case UP:
                return bounds[1] < viewport[1];
            case DOWN:
                return bounds[3] > viewport[3];
            case LEFT:
                return bounds[0] < viewport[0];
            default:
                return bounds[2] > viewport[2];
        }
    }

    private static boolean inside(df2 target, PlaybackNode node) {
        for (PlaybackNode n = target.layoutNode; n != null; n = n.getParentNode()) {
            if (n == node) {
                return true;
            }
        }
        return false;
    }

    /** Set while a move retries after a container scrolled, so that it scrolls once per move. */
    private boolean scrolledForFocus;

    /** The same as moveFocus; the flag (wrapping around) changes nothing, as the search here never wraps. */
    public boolean moveFocus(int direction, boolean wrapAround) {
        return moveFocus(direction);
    }

    /** A line along the edge of the host that a move in the direction starts from when nothing is focused. */
    private float[] edgeOf(int direction) {
        float w = host.getWidth();
        float h = host.getHeight();
        switch (direction) {
            case LEFT:
                return new float[]{w, 0, w, h};
            case RIGHT:
                return new float[]{0, 0, 0, h};
            case UP:
                return new float[]{0, h, w, h};
            default:
                return new float[]{0, 0, w, 0};
        }
    }

    /** Whether the bounds to lie in the direction from the bounds from (left, top, right, bottom). */
    static boolean lies(float[] from, float[] to, int direction) {
        switch (direction) {
            case LEFT:
                return (from[2] > to[2] || from[0] >= to[2]) && from[0] > to[0];
            case RIGHT:
                return (from[0] < to[0] || from[2] <= to[0]) && from[2] < to[2];
            case UP:
                return (from[3] > to[3] || from[1] >= to[3]) && from[1] > to[1];
            default:
                return (from[1] < to[1] || from[3] <= to[1]) && from[3] < to[3];
        }
    }

    /** Whether the bounds to overlap the beam the bounds from cast in the direction. */
    static boolean inBeam(float[] from, float[] to, int direction) {
        if (direction == LEFT || direction == RIGHT) {
            return to[3] > from[1] && to[1] < from[3];
        }
        return to[2] > from[0] && to[0] < from[2];
    }

    /**
     * Whether candidate a is a better target than b: one in the beam beats one outside it (up or down, only while the
     * other does not lie wholly nearer); else the nearer wins, distance along the direction weighing 13 times the
     * distance across it.
     */
    static boolean beats(float[] from, float[] a, float[] b, int direction) {
        if (beamBeats(from, a, b, direction)) {
            return true;
        }
        if (beamBeats(from, b, a, direction)) {
            return false;
        }
        return distance(from, a, direction) < distance(from, b, direction);
    }

    /** Whether a, in the beam, beats b, outside it: sideways always; up or down unless b's far edge is nearer than a. */
    static boolean beamBeats(float[] from, float[] a, float[] b, int direction) {
        if (inBeam(from, b, direction) || !inBeam(from, a, direction)) {
            return false;
        }
        if (direction == LEFT || direction == RIGHT) {
            return true;
        }
        float near = direction == UP ? from[1] - a[3] : a[1] - from[3];
        float far = direction == UP ? from[1] - b[1] : b[3] - from[3];
        return Math.max(0, near) < Math.max(1, far);
    }

    static float distance(float[] from, float[] to, int direction) {
        float major;
        float minor;
        switch (direction) {
            case LEFT:
                major = from[0] - to[2];
                break;
            case RIGHT:
                major = to[0] - from[2];
                break;
            case UP:
                major = from[1] - to[3];
                break;
            default:
                major = to[1] - from[3];
                break;
        }
        major = Math.max(0, major);
        if (direction == LEFT || direction == RIGHT) {
            minor = (from[1] + from[3]) / 2 - (to[1] + to[3]) / 2;
        } else {
            minor = (from[0] + from[2]) / 2 - (to[0] + to[2]) / 2;
        }
        return 13 * major * major + minor * minor;
    }

    static float[] bounds(df2 target) {
        Invalidator layer = target.coordinator != null ? target.coordinator : target.layoutNode.getOuterCoordinator();
        return layer.boundsInRoot();
    }

    /** Whether the target's layout node and those around it are placed, with some size. */
    static boolean isShown(df2 target) {
        for (PlaybackNode n = target.layoutNode; n != null; n = n.getParentNode()) {
            if (!n.isPlaced && n.getParentNode() != null) {
                return false;
            }
        }
        float[] b = bounds(target);
        return b[2] > b[0] && b[3] > b[1];
    }

    // ---- the tree of focus targets ----

    /** Every attached focus target of the host's tree, in the order of the tree. */
    List<df2> allTargets() {
        ArrayList<df2> out = new ArrayList<>();
        collectTargets(host.root, out);
        return out;
    }

    private static void collectTargets(PlaybackNode node, List<df2> out) {
        for (LayoutNode2 n : node.nodes.nodesOf(s34.FOCUS_TARGET)) {
            if (n instanceof df2 && n.isAttached) {
                out.add((df2) n);
            }
        }
        for (PlaybackNode child : node.getChildren()) {
            collectTargets(child, out);
        }
    }

    /** The focus targets around a target, nearest first: earlier ones of its own chain, then those of the layout nodes above. */
    static List<df2> ancestorsOf(df2 target) {
        ArrayList<df2> out = new ArrayList<>();
        PlaybackNode node = target.layoutNode;
        if (node == null) {
            return out;
        }
        ArrayList<LayoutNode2> own = node.nodes.nodesOf(s34.FOCUS_TARGET);
        for (int i = own.indexOf(target) - 1; i >= 0; i--) {
            if (own.get(i) instanceof df2) {
                out.add((df2) own.get(i));
            }
        }
        for (PlaybackNode p = node.getParentNode(); p != null; p = p.getParentNode()) {
            ArrayList<LayoutNode2> chain = p.nodes.nodesOf(s34.FOCUS_TARGET);
            for (int i = chain.size() - 1; i >= 0; i--) {
                if (chain.get(i) instanceof df2) {
                    out.add((df2) chain.get(i));
                }
            }
        }
        return out;
    }

    /** The focus targets inside a target, in tree order: later ones of its own chain, then those of the layout nodes below. */
    static List<df2> targetsBelow(df2 target) {
        ArrayList<df2> out = new ArrayList<>();
        PlaybackNode node = target.layoutNode;
        if (node == null) {
            return out;
        }
        ArrayList<LayoutNode2> own = node.nodes.nodesOf(s34.FOCUS_TARGET);
        for (int i = own.indexOf(target) + 1; i < own.size(); i++) {
            if (own.get(i) instanceof df2) {
                out.add((df2) own.get(i));
            }
        }
        for (PlaybackNode child : node.getChildren()) {
            collectTargets(child, out);
        }
        return out;
    }

    /**
     * The nearest focus targets inside a node of a chain: the first later in the node's own chain,
     * else the first of each branch of the layout nodes below.
     */
    static List<df2> childTargets(PlaybackNode node, int from) {
        ArrayList<df2> out = new ArrayList<>();
        ArrayList<LayoutNode2> chain = node.nodes.nodesOf(s34.ANY);
        for (int i = from; i < chain.size(); i++) {
            if (chain.get(i) instanceof df2) {
                out.add((df2) chain.get(i));
                return out;
            }
        }
        for (PlaybackNode child : node.getChildren()) {
            out.addAll(childTargets(child, 0));
        }
        return out;
    }

    // ---- focus events ----

    /** Tells each focus event node the state of the focus targets below it, where it changed. */
    void dispatchFocusEvents() {
        IdentityHashMap<LayoutNode2, FocusState> seen = new IdentityHashMap<>();
        dispatchFocusEvents(host.root, seen);
        told.keySet().retainAll(seen.keySet());
    }

    private void dispatchFocusEvents(PlaybackNode node, IdentityHashMap<LayoutNode2, FocusState> seen) {
        ArrayList<LayoutNode2> chain = node.nodes.nodesOf(s34.ANY);
        for (int i = 0; i < chain.size(); i++) {
            LayoutNode2 n = chain.get(i);
            if (n instanceof FocusEventNode && n.isAttached) {
                FocusState state = combined(childTargets(node, i + 1));
                seen.put(n, state);
                if (told.get(n) != state) {
                    told.put(n, state);
                    ((FocusEventNode) n).onFocusChanged(state);
                }
            }
        }
        for (PlaybackNode child : node.getChildren()) {
            dispatchFocusEvents(child, seen);
        }
    }

    /** The state a node over several targets sees: focused, captured, holding focus inside, or none. */
    static FocusStatus combined(List<df2> targets) {
        FocusStatus out = FocusStatus.Inactive;
        for (df2 t : targets) {
            FocusStatus s = t.focusState;
            if (s == FocusStatus.Active || s == FocusStatus.Captured) {
                return s;
            }
            if (s == FocusStatus.ActiveParent) {
                out = s;
            }
        }
        return out;
    }

    // ---- keys ----

    /**
     * Gives a key event to the key input nodes around the focused target: on the way in (preview,
     * from the root) and then on the way out (from the focused node). Unconsumed D-pad and tab
     * presses move focus.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        KeyEventHolder key = new KeyEventHolder(event);
        List<KeyInputModifierNode> path = keyPath();
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).onPreKeyEvent(key)) {
                return true;
            }
        }
        for (KeyInputModifierNode node : path) {
            if (node.onKeyEvent(key)) {
                return true;
            }
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        int direction = directionOf(event);
        if (direction == 0 || !moveFocus(direction)) {
            return false;
        }
        // As a view does when the D-pad moves focus, the move is heard (repeats of a held key too).
        host.playSoundEffect(FocusSoundEffects.INSTANCE.getSoundEffectConstant(androidDirectionOf(direction), event.getRepeatCount() > 0));
        return true;
    }

    /** The View focus direction of a Compose one (FOCUS_LEFT and so on). */
    static int androidDirectionOf(int direction) {
        switch (direction) {
            case LEFT:
                return android.view.View.FOCUS_LEFT;
            case RIGHT:
                return android.view.View.FOCUS_RIGHT;
            case UP:
                return android.view.View.FOCUS_UP;
            case DOWN:
                return android.view.View.FOCUS_DOWN;
            case PREVIOUS:
                return android.view.View.FOCUS_BACKWARD;
            default:
                return android.view.View.FOCUS_FORWARD;
        }
    }

    /** The key input nodes the focused target is inside of, nearest first. */
    List<KeyInputModifierNode> keyPath() {
        ArrayList<KeyInputModifierNode> out = new ArrayList<>();
        df2 current = getActiveFocusTarget();
        if (current == null) {
            return out;
        }
        PlaybackNode node = current.layoutNode;
        ArrayList<LayoutNode2> own = node.nodes.nodesOf(s34.ANY);
        for (int i = own.indexOf(current) - 1; i >= 0; i--) {
            if (own.get(i) instanceof KeyInputModifierNode) {
                out.add((KeyInputModifierNode) own.get(i));
            }
        }
        for (PlaybackNode p = node.getParentNode(); p != null; p = p.getParentNode()) {
            ArrayList<LayoutNode2> chain = p.nodes.nodesOf(s34.ANY);
            for (int i = chain.size() - 1; i >= 0; i--) {
                if (chain.get(i) instanceof KeyInputModifierNode) {
                    out.add((KeyInputModifierNode) chain.get(i));
                }
            }
        }
        return out;
    }

    /** The focus direction a key press asks for, or 0. */
    static int directionOf(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return RIGHT;
            case KeyEvent.KEYCODE_DPAD_UP:
                return UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return DOWN;
            case KeyEvent.KEYCODE_TAB:
                return event.isShiftPressed() ? PREVIOUS : NEXT;
            default:
                return 0;
        }
    }
}
