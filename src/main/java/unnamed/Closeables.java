package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Kotlin's use {} ending (see CloseableKt), merged with other helpers.
 */
public abstract class Closeables extends CloseableKt {
    /** The value a removed slot of a SparseArrayMap holds until the map is compacted. */
    public static final Object DELETED = new Object();

    /** Arrangement.Top, a column's default arrangement. */
    public static final VerticalArrangement DEFAULT = Arrangements.TOP;
    public static final VerticalArrangement TOP = Arrangements.TOP;

    /** The resources list's title over its component rows (PageContent's "group-title" item): "Components". */
    public static final ComposableLambdaImpl groupTitle = new ComposableLambdaImpl(-1330513526, false, (Callback3) (scope, composer, changed) -> {
        SheetHost.text(LocalizedStrings.stringResource("\u7ec4\u4ef6", "Components", (Composer) composer), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    });

    /** Float.VectorConverter (p81.f0's), under this merged helper's name. */
    public static final FloatVectorConverter f0 = p81.f0;

    /** Modifier.graphicsLayer(block) under this merged helper's name: block is handed the layer (Controller2) as it is drawn. */
    public static Modifier2 onAction(Modifier2 modifier, Callback block) {
        return (Modifier2) UiLayers.graphicsLayer(modifier, block);
    }

    /** Compacts the map: the entries that are not DELETED move to the front, in key order. */
    /** modifier made focusable and clickable by the D-pad's confirm keys; a click hands onClick the unit value. */
    public static UiModifier withClick(UiModifier modifier, ValueCallback onClick) {
        Modifier2 focusable = FocusModifiers.focusable(modifier, true, null);
        return focusable.then(new ClickHandlingElement(2, null, null, () -> onClick.invoke(kotlin.Unit.INSTANCE), true));
    }

    public static void garbageCollect(SparseArrayMap map) {
        int size = map.count;
        int kept = 0;
        int[] keys = map.keys;
        Object[] values = map.values;
        for (int i = 0; i < size; i++) {
            Object value = values[i];
            if (value != DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    values[i] = null;
                }
                kept++;
            }
        }
        map.garbage = false;
        map.count = kept;
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    /** The identity hash of the object in hex, as coroutine debug strings show it. */
    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Density(context) as a font's variation settings take it: the context's display metrics. */
    public static DisplayMetrics ensureContext(Context context) {
        return densityOf(context);
    }

    /** Places the sizes one after another, centered in totalSize; reversed lays them out from the end. */
    public static void arrangeCenter(int totalSize, boolean reversed, int[] sizes, int[] outPositions) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i];
            }
        }
    }

    /** Places the first size at the start, the last at the end and shares the rest of the room as gaps. */
    public static void arrangeSpaceBetween(int totalSize, boolean reversed, int[] sizes, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = sizes.length > 1 ? (totalSize - consumed) / (float) (sizes.length - 1) : 0f;
        float current = 0f;
        if (!reversed) {
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        } else {
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = Math.round(current);
                current += sizes[i] + gap;
            }
        }
    }

    /** A selectable surface: content on the shape (SurfaceDefaults.shape if null) in contentColor, with a border in borderColor while selected. */
    public static void renderSurface(boolean selected, Modifier2 modifier, long contentColor, long borderColor, Shape shape,
            ComposableContent content, Composer composer, int changed) {
        Shape surfaceShape = shape == null ? SurfaceDefaults.shape : shape;
        Border border = selected ? new Border(new ShadowSpec(2.0F, new SolidBrush(borderColor)), 0.0F, surfaceShape) : Border.NONE;
        Surfaces.surfaceImpl(modifier, selected, true, surfaceShape, ol0.Transparent, contentColor, 1.0F, border, null, null,
                content, composer, changed, 0);
    }

    /** Whether a failure chain (16 causes at most) holds a network failure that may pass: a timeout, a refused or lost connection, an unknown host. */
    public static boolean isTransient(java.io.IOException error) {
        Throwable cause = error;
        for (int i = 0; i < 16 && cause != null; i++) {
            if (cause instanceof java.net.SocketTimeoutException || cause instanceof java.net.ConnectException
                    || cause instanceof java.net.UnknownHostException || cause instanceof java.net.NoRouteToHostException
                    || cause instanceof java.net.SocketException) {
                return true;
            }
            Throwable next = cause.getCause();
            cause = next == cause ? null : next;
        }
        return false;
    }

    /** Whether a failure chain holds a cache write past its reservation (SpanReservation.BudgetExceeded). */
    public static boolean isBudgetExceeded(java.io.IOException error) {
        Throwable cause = error;
        for (int i = 0; i < 16 && cause != null; i++) {
            if (cause instanceof SpanReservation.BudgetExceeded) {
                return true;
            }
            Throwable next = cause.getCause();
            cause = next == cause ? null : next;
        }
        return false;
    }

    /**
     * DelegatableNode.bringIntoView through the parent: the nearest BringIntoViewNode above node (in its layout node's
     * chain, then its ancestors') brings the provided bounds into view; done at once when there is none.
     */
    public static Object requestParent(s34 node, Object boundsProvider, Object continuation) {
        BoundsSource bounds = boundsProvider instanceof BoundsSource ? (BoundsSource) boundsProvider
                : () -> ((kotlin.jvm.functions.Function0) boundsProvider).invoke();
        for (s34 current = node.parent; current != null; current = current.parent) {
            if (current instanceof BringIntoViewNode) {
                return ((BringIntoViewNode) current).apply(node.layoutNode.nodes.innerCoordinator, bounds, (CoroutineFrame) continuation);
            }
        }
        for (PlaybackNode layout = node.layoutNode == null ? null : node.layoutNode.getParentNode(); layout != null; layout = layout.getParentNode()) {
            for (s34 current = layout.nodes.tail; current != null; current = current.parent) {
                if (current instanceof BringIntoViewNode) {
                    return ((BringIntoViewNode) current).apply(node.layoutNode.nodes.innerCoordinator, bounds, (CoroutineFrame) continuation);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
