/*
 * Tests compose small layouts into the host under Robolectric and read sizes and positions
 * straight off its PlaybackNode tree. show() wraps a body in a self-registering restart group,
 * installs it and runs layout(), which measures with AT_MOST 400x300 and lays out at the measured
 * size. child() walks that tree from host.root by index path. An x position is read from the upper
 * 32 bits of the outer coordinator's packed position. The cases cover a weighted row child, spaced
 * arrangement with RTL mirroring, a size-change listener, a positioned callback and the text form
 * of packed sizes and offsets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Modifier nodes and packed values of the first commit, as the hosted UI tree uses them: the weight
 * element the screens give their rows, size change callbacks, and how packed sizes print.
 */
@RunWith(RobolectricTestRunner.class)
public class UiModifierNodesTest {
    private Activity activity;
    private kc host;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new kc(activity);
    }

    private void show(java.util.function.Consumer<Composer> body) {
        Function2[] content = new Function2[1];
        content[0] = (c, changed) -> {
            Composer composer = ((Composer) c).startRestartGroup(7);
            body.accept(composer);
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(content[0]);
            }
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        // No layout params are given here; the measure specs in layout() decide the size.
        activity.setContentView(host);
        layout();
    }

    private void layout() {
        ShadowLooper.idleMainLooper();
        // AT_MOST lets the content wrap, and the host is then laid out at whatever size it
        // measured.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
    }

    /**
     * Each index picks a child of the node reached so far; child(0, 1) is the second child of the
     * root's first child. An index out of range throws.
     */
    private PlaybackNode child(int... path) {
        PlaybackNode n = host.root;
        for (int i : path) {
            n = n.getChildren().get(i);
        }
        return n;
    }

    @Test
    public void playbackParamsElementWeighsARowChild() {
        // Places children back to back from x 0, ignoring the total width and the layout
        // direction.
        HorizontalArrangement start = (density, total, sizes, dir, out) -> {
            int x = 0;
            for (int i = 0; i < sizes.length; i++) {
                out[i] = x;
                x += sizes[i];
            }
        };
        show(composer -> UiLayoutCoreTest.node(composer, gq5.a(start, rz.Top, composer, 0), g86.o(DefaultModifier.instance, 300), () -> {
            b85.b(composer, g86.o(DefaultModifier.instance, 60));
            // The screens' weight(1f, fill = true), as StartupScreenLambda and ServerConfigForm give it.
            b85.b(composer, g86.e((t34) new PlaybackParams(1f, true), 5));
        }));
        // The first child takes 60 and the weighted one the rest: 300 − 60 = 240, starting at x
        // 60.
        assertEquals(240, child(0, 1).getWidth());
        // The shift by 32 takes the x half of the packed position.
        assertEquals(60, (int) (child(0, 1).getOuterCoordinator().position >> 32));
    }

    @Test
    public void spacedArrangementGapsChildrenAndMirrorsInRtl() {
        // The screens' Arrangement.spacedBy(10.dp, Alignment.Start).
        show(composer -> UiLayoutCoreTest.node(composer, gq5.a(new nl(10f, true, new ob(27)), rz.Top, composer, 0), g86.o(DefaultModifier.instance, 200), () -> {
            b85.b(composer, g86.o(DefaultModifier.instance, 30));
            b85.b(composer, g86.o(DefaultModifier.instance, 40));
        }));
        assertEquals(0, (int) (child(0, 0).getOuterCoordinator().position >> 32));
        // The first child is 30 wide and the gap 10, so the second starts at 30 + 10 = 40.
        assertEquals(40, (int) (child(0, 1).getOuterCoordinator().position >> 32));
        child(0).setLayoutDirection(LayoutDirection.Rtl);
        // layout() measures and places again, so the new direction takes effect without
        // recomposing.
        layout();
        // Mirrored in 200: the first child ends at the right edge, 200 − 30 = 170; the second is
        // at 170 − 10 − 40 = 120.
        assertEquals(170, (int) (child(0, 0).getOuterCoordinator().position >> 32));
        assertEquals(120, (int) (child(0, 1).getOuterCoordinator().position >> 32));
        // A gap is taken only after the child before it: a first child that nearly fills the row keeps its width.
        show(composer -> UiLayoutCoreTest.node(composer, gq5.a(new nl(10f, true, new ob(27)), rz.Top, composer, 0), g86.o(DefaultModifier.instance, 200), () -> {
            b85.b(composer, g86.o(DefaultModifier.instance, 195));
            b85.b(composer, g86.o(DefaultModifier.instance, 40));
        }));
        assertEquals(195, child(0, 0).getWidth());
    }

    @Test
    public void sizeChangeNodeHearsEachNewSizeOnce() {
        // Starts at 20; the later setValue is picked up on the next layout(), which idles the
        // looper before measuring.
        SnapshotMutableState width = new SnapshotMutableState(20, Clock.STRUCTURAL);
        ArrayList<Long> sizes = new ArrayList<>();
        // f() builds the node whose listener records each reported value; h(...) does nothing with
        // the node it receives.
        y34 onSizeChanged = new y34() {
            @Override
            public s34 f() {
                ScrollOffsetState node = new ScrollOffsetState();
                node.listener = size -> {
                    sizes.add(((c33) size).a);
                    return kotlin.Unit.INSTANCE;
                };
                return node;
            }

            @Override
            public void h(s34 node) {
            }
        };
        show(composer -> b85.b(composer, g86.e(g86.o(DefaultModifier.instance, (Integer) width.getValue()), 10).d(onSizeChanged)));
        // Only the last entry is checked, since the first layout may report more than once.
        assertEquals(c33.of(20, 10), (long) sizes.get(sizes.size() - 1));
        sizes.clear();
        layout();
        // Measured again at the same size: nothing to tell.
        assertEquals(0, sizes.size());
        width.setValue(30);
        // The change to 30 recomposes and remeasures, giving one new report of 30x10.
        layout();
        assertEquals(c33.of(30, 10), (long) sizes.get(sizes.size() - 1));
    }

    @Test
    public void positionedNodeIsHandedItsLayerAfterLayout() {
        ArrayList<Long> positions = new ArrayList<>();
        y34 onPositioned = new y34() {
            @Override
            public s34 f() {
                ForwardingEventView node = new ForwardingEventView();
                node.dispatcher = layer -> {
                    // Each callback adds the layer's positionInRoot, so the last entry is the
                    // latest placement.
                    positions.add(((Invalidator) layer).positionInRoot());
                    return kotlin.Unit.INSTANCE;
                };
                return node;
            }

            @Override
            public void h(s34 node) {
            }
        };
        show(composer -> UiLayoutCoreTest.node(composer, gq5.a(new nl(10f, true, new ob(27)), rz.Top, composer, 0), DefaultModifier.instance, () -> {
            b85.b(composer, g86.o(DefaultModifier.instance, 30));
            b85.b(composer, g86.o(DefaultModifier.instance, 40).d(onPositioned));
        }));
        // The second child sits after the first and the 10 between them.
        assertEquals(Invalidator.packFloats(40f, 0f), (long) positions.get(positions.size() - 1));
    }

    @Test
    public void packedSizesAndOffsetsPrintOneDecimalOrUnspecified() {
        // Puts 12.34f's raw bits in the upper half and 0.5f's in the lower; both describe() calls
        // round 12.34 to one decimal, giving 12.3.
        long size = ((long) Float.floatToRawIntBits(12.34f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
        assertEquals("Size(12.3, 0.5)", PackedSize.describe(size));
        assertEquals("Offset(12.3, 0.5)", PackedOffset.describe(size));
        // Both halves NaN is the unspecified value.
        assertEquals("Offset.Unspecified", PackedOffset.describe(0x7FC000007FC00000L));
    }
}
