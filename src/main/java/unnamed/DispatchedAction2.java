/*
 * A single Callback that runs one of five UI actions, picked by kind. The constructor that is used
 * fixes kind and the captured values. invoke casts first..fourth back to the types that
 * constructor took and treats the argument as the receiver for that action. The branches select an
 * edition, set a zoom translation, fill a horizontal grid, reset paging flags before a bind, and
 * draw a bar on a canvas. flag changes each branch's behaviour, and every completed branch returns
 * o57.a.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Callback that runs one of several UI actions, chosen by {@code kind}.
 *
 */
public final class DispatchedAction2 implements Callback {
    /**
     * 0 to 3 come from the constructors of the same shape; the constructor taking FlowListener
     * values sets 4, which the default branch handles.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object it) {
        // Each branch's casts match only its own constructor's argument types, so a kind paired
        // with other captured values would throw ClassCastException.
        switch (kind) {
            case 0: {
                DetailState input = (DetailState) this.first;
                PlaybackViewModel player = (PlaybackViewModel) this.second;
                MediaEntry itemInfo = (MediaEntry) this.third;
                d94 showVideoTrackSheet = (d94) this.fourth;
                String id = (String) it;

                // getClass() throws NullPointerException on a null id before any state changes.
                id.getClass();
                // The edition switch and the closing of the sheet happen only when flag is true
                // and the state is not busy; otherwise the call does nothing.
                if (flag && !input.busy) {
                    player.selectEdition(id, itemInfo.identity);
                    showVideoTrackSheet.setValue(false);
                }
                return o57.a;
            }
            case 1: {
                ZoomPreset zoomTarget = (ZoomPreset) this.first;
                FlowSource zoomScale = (FlowSource) this.second;
                FlowSource basePosition = (FlowSource) this.third;
                ZoomPreset currentPreset = (ZoomPreset) this.fourth;
                Controller2 scope = (Controller2) it;

                scope.getClass();

                float normalizedScale = 0.0f;
                final float scale;
                // Ordinal 0 gives scale 0, ordinal 1 reads zoomScale and ordinal 2 reads
                // basePosition; any other ordinal fails and returns null.
                switch (zoomTarget.ordinal()) {
                    case 0:
                        scale = 0.0f;
                        break;
                    case 1:
                        scale = ((Number) zoomScale.getValue()).floatValue();
                        break;
                    case 2:
                        scale = ((Number) basePosition.getValue()).floatValue();
                        break;
                    default:
                        UnreachableHandler.fail();
                        return null;
                }

                // A translation is computed only for the current preset with flag false; width
                // 1000, a pan factor of 0.1 and scale 2 give -200.
                if (zoomTarget == currentPreset && !flag) {
                    final float panFactor = ZoomDefaults.panFactor;
                    normalizedScale = -(scope.layerSize.width() * panFactor) * scale;
                }
                // Always applied, so every other case resets the translation to 0.
                scope.setTranslation(normalizedScale);
                return o57.a;
            }
            case 2: {
                ArrayList items = (ArrayList) this.first;
                String error = (String) this.second;
                FlingState previousKey = (FlingState) this.third;
                Supplier2 animationSpec = (Supplier2) this.fourth;
                GridContentScope $this$LazyHorizontalGrid = (GridContentScope) it;

                $this$LazyHorizontalGrid.getClass();
                KeyMapper keyData = new KeyMapper(14);
                // One grid entry is added per item, with its key and content type taken from that
                // item.
                $this$LazyHorizontalGrid.addItems(items.size(), new ItemKeyLambda(19, keyData, items), new ItemTypeLambda(1, items), new ComposableLambdaImpl(802480018, true, new StreamItemContent(items, previousKey, 0)));
                // The loading and error entries go after all items; the error entry needs flag
                // false, so the two never appear together.
                if (flag) {
                    $this$LazyHorizontalGrid.addItem("streams-loading", "loading", StreamListSingletons.loadingContent);
                }
                if (error != null && !flag) {
                    $this$LazyHorizontalGrid.addItem("streams-error", "error", new ComposableLambdaImpl(-1541550762, true, new SettingsPanelFactory(error, animationSpec, previousKey, 13)));
                }
                return o57.a;
            }
            case 3: {
                LoadingFlag isLoadingMore = (LoadingFlag) this.first;
                LoadingFlag isEndReached = (LoadingFlag) this.second;
                PagingController lazyListState = (PagingController) this.third;
                AnchorRef searchItems = (AnchorRef) this.fourth;
                ConstraintBlockScope it2 = (ConstraintBlockScope) it;

                it2.getClass();
                // Both flags are cleared before bind runs.
                isLoadingMore.value = false;
                isEndReached.value = false;
                lazyListState.bind(it2, flag, searchItems);
                return o57.a;
            }
            default: {
                FlowListener canvasWidth = (FlowListener) this.first;
                FlowListener canvasHeight = (FlowListener) this.second;
                ur1 color = (ur1) this.third;
                FlowListener range = (FlowListener) this.fourth;
                ft1 $this$Canvas = (ft1) it;

                $this$Canvas.getClass();

                float barH = $this$Canvas.t0(((rr1) canvasWidth.read()).k);
                float barTop = $this$Canvas.t0(((rr1) canvasHeight.read()).k);

                // When the direction is not Ltr, barTop is mirrored against the float in the high
                // half of e(); a high half of 300 with barTop 20 and barH 50 gives 230.
                if ($this$Canvas.getLayoutDirection() != e93.Ltr) {
                    barTop = Float.intBitsToFloat((int) ($this$Canvas.e() >> 32)) - barTop - barH;
                }

                // With flag set, the bar's vertical extent d8 comes from color.d minus color.b.
                // Its top sits that far above the low-half float of e(), shifted down by the
                // converted color.b.
                if (flag) {
                    float d6 = color.d;
                    float d7 = color.b;
                    float d8 = $this$Canvas.t0(d6 - d7);
                    float barTop2 = Float.intBitsToFloat((int) ($this$Canvas.e() & 4294967295L)) - d8 + $this$Canvas.t0(d7);

                    long j = ((ol0) range.read()).a;
                    // Two floats are packed per long, the first in the high 32 bits; masking the
                    // second's raw bits keeps sign extension from overwriting the first.
                    long j2 = ((long) Float.floatToRawIntBits(barTop) << 32) | (4294967295L & Float.floatToRawIntBits(barTop2));
                    long j3 = (4294967295L & Float.floatToRawIntBits(d8)) | ((long) Float.floatToRawIntBits(barH) << 32);

                    // Both corner values are half the smaller dimension; barH 50 and d8 10 give 5.
                    float v0 = Math.min(barH, d8) / 2.0f;
                    ft1.n0($this$Canvas, j, j2, j3, ((long) Float.floatToRawIntBits(v0) << 32) | (4294967295L & Float.floatToRawIntBits(v0)), null, 0.0f, 240);
                } else {
                    // Without flag, a line of fixed height 2.0 after conversion is drawn so that
                    // its bottom edge sits at the low-half float of e().
                    float height = $this$Canvas.t0(2.0f);
                    long j4 = ((ol0) range.read()).a;
                    float h = Float.intBitsToFloat((int) ($this$Canvas.e() & 4294967295L)) - height;

                    long bgChannel = ((long) Float.floatToRawIntBits(barTop) << 32) | (4294967295L & Float.floatToRawIntBits(h));
                    long barChannel = ((long) Float.floatToRawIntBits(barH) << 32) | (4294967295L & Float.floatToRawIntBits(height));

                    ft1.h0($this$Canvas, j4, bgChannel, barChannel, 0.0f, 120);
                }
                return o57.a;
            }
        }
    }

    /**
     * Creates instance of [DispatchedAction2].
     */
    public DispatchedAction2(FlowListener m, FlowListener n, boolean l, ur1 o, FlowListener p) {
        this.kind = 4;
        this.first = m;
        this.second = n;
        this.flag = l;
        this.third = o;
        this.fourth = p;
    }

    /**
     * The position of the boolean differs between constructors, so a swapped argument order
     * selects another constructor and kind.
     */
    public DispatchedAction2(ZoomPreset m, FlowSource n, FlowSource o, ZoomPreset p, boolean l) {
        this.kind = 1;
        this.first = m;
        this.second = n;
        this.third = o;
        this.fourth = p;
        this.flag = l;
    }

    public DispatchedAction2(ArrayList m, boolean l, String n, FlingState o, Supplier2 p) {
        this.kind = 2;
        this.first = m;
        this.flag = l;
        this.second = n;
        this.third = o;
        this.fourth = p;
    }

    public DispatchedAction2(LoadingFlag m, LoadingFlag n, PagingController o, boolean l, AnchorRef p) {
        this.kind = 3;
        this.first = m;
        this.second = n;
        this.third = o;
        this.flag = l;
        this.fourth = p;
    }

    public DispatchedAction2(boolean l, DetailState m, PlaybackViewModel n, MediaEntry o, d94 p) {
        this.kind = 0;
        this.flag = l;
        this.first = m;
        this.second = n;
        this.third = o;
        this.fourth = p;
    }
}
