// Stands in for Compose's AndroidComposeView and ComposeView: the Android View that hosts a composition, owns its LayoutNode tree, and measures, places and draws it; kc is its other name.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHostView extends OwnerView implements ComposeOwner, AndroidOwnerView {
    static final int READ_MEASURE = 0;
    static final int READ_LAYOUT = 1;
    static final int READ_DRAW = 2;

    /** AndroidComposeView's systemPropertiesClass: android.os.SystemProperties, reflected for the layout-bounds debug flag; not read here. */
    public static Class reflectedClass;

    /**
     * Draws the nodes of one layer. The drawing part of the UI sets it; without it the layers
     * draw only what is inside them.
     */
    public interface LayerDrawer {
        void draw(Invalidator layer, List<LayoutNode2> drawNodes, Canvas canvas, Runnable drawInside);
    }

    public static LayerDrawer layerDrawer = LayoutNodeDrawScope.LAYER_DRAWER;

    /** Routes a key event through focus to the nodes; the input part of the UI sets it. */
    public interface KeyRouter {
        boolean dispatchKeyEvent(ComposeHostView view, android.view.KeyEvent event);

        default void onFocusChanged(ComposeHostView view, boolean gainFocus) {
        }
    }

    public static KeyRouter keyRouter = FocusOwner.ROUTER;

    /** Gives the accessibility view of the nodes' semantics; the semantics part of the UI sets it. */
    public static java.util.function.Function<ComposeHostView, android.view.accessibility.AccessibilityNodeProvider> accessibility = SemanticsAccessibility::of;

    /** Run after each placement of a host's tree, for the callbacks of positioned nodes. */
    public static final java.util.List<java.util.function.Consumer<ComposeHostView>> layoutListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public final PlaybackNode root = new u93();
    /** Which focus target of the tree is focused; the key events go through it. */
    public final FocusOwner focusOwner = new FocusOwner(this);
    /** The composition shown, once content is set. */
    public CompositionCore composition;
    private Function2 content;
    private he1 density;
    private final ArrayList<Reader> readStack = new ArrayList<>();
    /** For each state read in a measure, placement or drawing: who read it. */
    private final IdentityHashMap<Object, HashSet<Reader>> observed = new IdentityHashMap<>();
    /** For each reader: the states it read, so a new pass forgets the old reads. */
    private final java.util.HashMap<Reader, HashSet<Object>> reads = new java.util.HashMap<>();
    private ObserverHandle applyObserver;
    private boolean measuring;

    protected ComposeHostView(Context context) {
        super(context);
        setClipChildren(false);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        root.tag = "root";
        root.setMeasurePolicy(ROOT_MEASURE_POLICY);
        root.attach(this);
    }

    /** Measures each child with the root's constraints and places it at the top left. */
    static final MeasurePolicy ROOT_MEASURE_POLICY = (scope, measurables, constraints) -> {
        int w = ConstraintsHolder.minWidth(constraints);
        int h = ConstraintsHolder.minHeight(constraints);
        ArrayList<Placeable> placeables = new ArrayList<>(measurables.size());
        for (Object m : measurables) {
            Placeable p = ((Measurable) m).measure(constraints);
            placeables.add(p);
            w = Math.max(w, p.width);
            h = Math.max(h, p.height);
        }
        return scope.layout(w, h, null, (kotlin.jvm.functions.Function1) placement -> {
            for (Placeable p : placeables) {
                ((kr4) placement).placeRelative(p, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    };

    public final PlaybackNode getRoot() {
        return root;
    }

    public FocusOwner getFocusOwner() {
        return focusOwner;
    }

    public final View getView() {
        return this;
    }

    public he1 getDensity() {
        if (density == null) {
            density = new ViewDensity(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale);
        }
        return density;
    }

    /** The density of the screen a view is shown on. */
    public static final class ViewDensity implements he1, DensityValue, HeightHolder, DensityScale, Density2, ScreenDensity {
        public final float density;
        public final float fontScale;

        public ViewDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float a() {
            return density;
        }

        @Override
        public float Y() {
            return fontScale;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ViewDensity && ((ViewDensity) o).density == density && ((ViewDensity) o).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }

        @Override
        public String toString() {
            return "Density(density=" + density + ", fontScale=" + fontScale + ")";
        }
    }

    public LayoutDirection getLayoutDirection_2() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    /** Sets what the view shows: the content is composed now if the view is attached, else when it is. */
    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    private void compose() {
        if (composition == null) {
            composition = new CompositionCore(new UiApplier(root), findParentContext());
        }
        Function2 shown = content;
        composition.setContent((Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startProviders(localValues());
            shown.invoke(composer, 0);
            composer.endProviders();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The values this view gives the composition locals of its content. */
    protected Object[] localValues() {
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        values.add(CompositionLocals.LocalDensity.provides(getDensity()));
        values.add(CompositionLocals.LocalLayoutDirection.provides(getLayoutDirection_2()));
        values.add(CompositionLocals.LocalContext.provides(getContext()));
        values.add(CompositionLocals.LocalConfiguration.provides(getResources().getConfiguration()));
        values.add(CompositionLocals.LocalView.provides(this));
        values.add(CompositionLocals.windowInfo.provides(windowInfo));
        values.add(CompositionLocals.LocalFocusManager.provides(focusOwner));
        values.add(CompositionLocals.LocalFontFamilyResolver.provides(FontFamilyResolver.PLATFORM));
        Object lifecycleOwner = findLifecycleOwner();
        if (lifecycleOwner != null) {
            values.add(CompositionLocals.LocalLifecycleOwner.provides(lifecycleOwner));
        }
        return values.toArray();
    }

    /** The lifecycle owner of the view tree (as set on the decor view), or the activity when it is one. */
    private Object findLifecycleOwner() {
        for (ViewParent v = this; v instanceof View; v = v.getParent()) {
            Object tag = ((View) v).getTag(com.renvorio.capyplayer.tv.R.id.view_tree_lifecycle_owner);
            if (tag != null) {
                return tag;
            }
        }
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof cf3)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof cf3 ? c : null;
    }

    /** The composition context set on this view or a view around it (as an activity sets it on the decor view). */
    private CompositionCore.Context findParentContext() {
        for (ViewParent v = this; v instanceof View; v = v.getParent()) {
            Object tag = ((View) v).getTag(com.renvorio.capyplayer.tv.R.id.androidx_compose_ui_view_composition_context);
            if (tag instanceof CompositionCore.Context) {
                return (CompositionCore.Context) tag;
            }
        }
        return null;
    }

    /** Ends the composition: its nodes are removed and its remembered values forgotten. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** The window's focus and this view's size, as LocalWindowInfo gives them to the content. */
    public final WindowStateImpl windowInfo = new WindowStateImpl();

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Posted: a state written while the view tree is laid out would be applied in the middle of it.
        post(() -> windowInfo.setWindowFocused(hasWindowFocus));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(() -> windowInfo.setContainerSize(w, h));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> windowInfo.setWindowFocused(hasWindowFocus()));
        if (applyObserver == null) {
            applyObserver = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
                onStatesChanged(changed);
                return kotlin.Unit.INSTANCE;
            });
        }
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // As a ComposeView does by default: a view taken out of its window ends its composition
        // and composes the content again when it is attached again.
        disposeComposition();
        if (applyObserver != null) {
            applyObserver.dispose();
            applyObserver = null;
        }
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = constraintsOf(widthMeasureSpec, heightMeasureSpec);
        measuring = true;
        try {
            root.remeasure(constraints);
        } finally {
            measuring = false;
        }
        setMeasuredDimension(root.getWidth(), root.getHeight());
    }

    static long constraintsOf(int widthSpec, int heightSpec) {
        int[] w = range(widthSpec);
        int[] h = range(heightSpec);
        return kw0.createConstraints(w[0], w[1], h[0], h[1]);
    }

    private static int[] range(int spec) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return new int[]{size, size};
            case MeasureSpec.AT_MOST:
                return new int[]{0, size};
            default:
                return new int[]{0, ConstraintsHolder.Infinity};
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measureAndLayout();
    }

    /** Measures what needs measuring again and places the tree. */
    /** AndroidComposeView.measureAndLayout(sendPointerUpdate): a pending measure and layout run now; the compact core sends no pointer update. */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measureAndLayout();
    }

    public void measureAndLayout() {
        if (root.measurePending && getWidth() > 0) {
            root.remeasure(kw0.createConstraints(0, getWidth(), 0, getHeight()));
        }
        root.place(0, 0);
        onLayoutDone();
    }

    /** Runs after each placement of the tree, for the callbacks of positioned nodes. */
    protected void onLayoutDone() {
        dispatchPositioned(root);
        for (java.util.function.Consumer<ComposeHostView> listener : layoutListeners) {
            listener.accept(this);
        }
    }

    /** Hands the global-position-aware nodes (PlayerEventListener2) of each placed node their layer. */
    private void dispatchPositioned(PlaybackNode node) {
        for (LayoutNode2 n : node.nodes.nodesOf(s34.GLOBAL_POSITION_AWARE)) {
            if (n instanceof PlayerEventListener2 && n.isAttached) {
                ((PlayerEventListener2) n).onEvent(n.coordinator);
            }
        }
        for (PlaybackNode child : new ArrayList<>(node.getChildren())) {
            if (child.isPlaced) {
                dispatchPositioned(child);
            }
        }
    }

    /** Whether a key handler took the back key's down: as Android's, its up (not tracked) is then no back press. */
    private boolean backDownTaken;

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        boolean taken = keyRouter != null && keyRouter.dispatchKeyEvent(this, event);
        boolean back = event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK;
        if (back && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
            backDownTaken = taken;
        }
        if (taken) {
            return true;
        }
        if (back && (event.getAction() == android.view.KeyEvent.ACTION_UP && backDownTaken || BackHandlers.dispatchBack(event.getAction()))) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (keyRouter != null) {
            keyRouter.onFocusChanged(this, gainFocus);
        }
    }

    @Override
    public android.view.accessibility.AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return accessibility != null ? accessibility.apply(this) : super.getAccessibilityNodeProvider();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        observeReads(root, READ_DRAW, () -> {
            drawNode(root, canvas);
            return null;
        });
        super.dispatchDraw(canvas);
    }

    /** Draws a LayoutNode and its placed children. */
    public final void drawNode(PlaybackNode node, Canvas canvas) {
        node.drawPending = false;
        drawLayer(node.getOuterCoordinator(), canvas);
    }

    /** Draws one layer at its position: its draw nodes around what is inside it. */
    public final void drawLayer(Invalidator layer, Canvas canvas) {
        int save = canvas.save();
        canvas.translate((int) (layer.position >> 32), (int) layer.position);
        Runnable inside = () -> {
            if (layer.wrapped != null) {
                drawLayer(layer.wrapped, canvas);
            } else {
                for (PlaybackNode child : layer.layoutNode.getPlacedChildren()) {
                    if (child.isPlaced) {
                        drawNode(child, canvas);
                    }
                }
            }
        };
        ArrayList<LayoutNode2> drawNodes = new ArrayList<>();
        for (LayoutNode2 n : layer.layoutNode.nodes.nodesOf(s34.DRAW)) {
            if (n.coordinator == layer) {
                drawNodes.add(n);
            }
        }
        if (layerDrawer != null) {
            layerDrawer.draw(layer, drawNodes, canvas, inside);
        } else {
            inside.run();
        }
        canvas.restoreToCount(save);
    }

    // ---- invalidation ----

    void onAttach(PlaybackNode node) {
    }

    void onDetach(PlaybackNode node) {
        for (int kind = READ_MEASURE; kind <= READ_DRAW; kind++) {
            forget(new Reader(node, kind));
        }
    }

    /** Who read a state: a node, for one kind of pass. */
    static final class Reader {
        final PlaybackNode node;
        final int kind;

        Reader(PlaybackNode node, int kind) {
            this.node = node;
            this.kind = kind;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Reader && ((Reader) o).node == node && ((Reader) o).kind == kind;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(node) * 3 + kind;
        }
    }

    private void forget(Reader reader) {
        HashSet<Object> states = reads.remove(reader);
        if (states != null) {
            for (Object state : states) {
                HashSet<Reader> readers = observed.get(state);
                if (readers != null) {
                    readers.remove(reader);
                    if (readers.isEmpty()) {
                        observed.remove(state);
                    }
                }
            }
        }
    }

    void onSizeChanged(PlaybackNode node) {
    }

    void onSemanticsChange() {
    }

    void onEndApplyChanges() {
        if (root.measurePending) {
            requestRelayout();
        }
    }

    void requestRelayout() {
        if (!measuring) {
            requestLayout();
            invalidate();
        }
    }

    void invalidateDrawing() {
        invalidate();
    }

    /** Runs block, noting the states it reads as read by node for a measure, a placement or a drawing. */
    <T> T observeReads(PlaybackNode node, int kind, Supplier<T> block) {
        Reader reader = new Reader(node, kind);
        forget(reader);
        readStack.add(reader);
        try {
            if (readStack.size() > 1) {
                return block.get();
            }
            Object[] out = new Object[1];
            Snapshot.Companion.observe(value -> {
                Reader top = readStack.get(readStack.size() - 1);
                observed.computeIfAbsent(value, k -> new HashSet<>()).add(top);
                reads.computeIfAbsent(top, k -> new HashSet<>()).add(value);
                return kotlin.Unit.INSTANCE;
            }, null, () -> {
                out[0] = block.get();
                return kotlin.Unit.INSTANCE;
            });
            @SuppressWarnings("unchecked")
            T result = (T) out[0];
            return result;
        } finally {
            readStack.remove(readStack.size() - 1);
        }
    }

    private void onStatesChanged(java.util.Set<?> changed) {
        ArrayList<Reader> toInvalidate = new ArrayList<>();
        for (Object state : changed) {
            HashSet<Reader> readers = observed.get(state);
            if (readers != null) {
                toInvalidate.addAll(readers);
            }
        }
        for (Reader r : toInvalidate) {
            forget(r);
            switch (r.kind) {
                case READ_MEASURE:
                    r.node.invalidateMeasurements();
                    break;
                case READ_LAYOUT:
                    r.node.invalidatePlacement();
                    break;
                default:
                    invalidate();
                    break;
            }
        }
    }

    /** The views of AndroidView nodes are children of the host view itself here. */
    @Override
    public ViewGroup getAndroidViewsHandler$ui() {
        return this;
    }
}
