/*
 * Composes small node trees into a host view inside a Robolectric activity and checks sizes and
 * positions by walking the host's root node. Nodes are emitted on the composer by hand. The host
 * is measured within at-most bounds of 400 by 300 and then laid out. Positions are read from each
 * node's coordinators as packed longs, with x in the upper 32 bits and y in the lower 32. States
 * read during composition trigger recomposition, which the next call to layout applies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The UI tree as an activity hosts it: composed nodes measured and placed through the first
 * commit's own layout code (padding, aspect ratio, column placement and alignment, weights).
 */
@RunWith(RobolectricTestRunner.class)
public class UiLayoutCoreTest {
    private Activity activity;
    /**
     * Both the activity and the host are recreated per test in setUp.
     */
    private kc host;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new kc(activity);
    }

    /** A layout of fixed size with no children. */
    static dw3 fixed(int width, int height) {
        // Reports the given size without reading its children or its constraints.
        return (scope, measurables, c) -> scope.I(width, height, null, (th2) s -> kotlin.Unit.INSTANCE);
    }

    static void node(Composer composer, dw3 policy, t34 modifier, Runnable children) {
        composer.startNode();
        // Creating a node is allowed only while inserting; when recomposing, the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        // Both setters run on every pass, so a changed policy or modifier reaches a reused node.
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        if (children != null) {
            children.run();
        }
        composer.endNode();
    }

    /** Shows content that restarts on its own when a state it read changes. */
    private void show(java.util.function.Consumer<Composer> body) {
        // The array lets the lambda refer to itself; the restart scope gets the same function and
        // reruns it after a state it read changes.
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
        activity.setContentView(host);
        layout();
    }

    private void layout() {
        // Only one drain is done here, because these tests read sizes and positions and never
        // focus.
        ShadowLooper.idleMainLooper();
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
    }

    private PlaybackNode child(int... path) {
        // Each argument indexes one level down from the root; child(0, 2) is the third child of
        // the root's first child.
        PlaybackNode n = host.root;
        for (int i : path) {
            n = n.getChildren().get(i);
        }
        return n;
    }

    private static int x(PlaybackNode n) {
        return (int) (n.getOuterCoordinator().position >> 32);
    }

    private static int y(PlaybackNode n) {
        // The int cast keeps only the lower 32 bits, which hold y.
        return (int) n.getOuterCoordinator().position;
    }

    /** Where the content of a node (inside its modifiers) sits in the node. */
    private static long contentOffset(PlaybackNode n) {
        long x = 0;
        long y = 0;
        // Each modifier layer's offset is summed, walking outward from the inner coordinator
        // through wrappedBy. The loop stops before the outer coordinator, so the node's own
        // position in its parent is left out.
        for (Invalidator c = n.getInnerCoordinator(); c != n.getOuterCoordinator(); c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        // Masking y keeps a negative y's sign bits out of the upper half that holds x.
        return (x << 32) | (y & 0xFFFFFFFFL);
    }

    @Test
    public void boxWithConstraintsGivesItsContentTheBoundsAndInfinityWhenUnbounded() {
        float[] seen = new float[2];
        // The parent lets the box be up to 120 wide and as tall as it likes.
        dw3 unboundedHeight = (scope, measurables, c) -> {
            // The child gets a width of 0 to 120 and an unbounded height.
            lr4 p = ((yv3) measurables.get(0)).t(kw0.createConstraints(0, 120, 0, ConstraintsHolder.Infinity));
            return scope.I(p.k, p.l, null, (th2) s -> {
                ((kr4) s).place(p, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        };
        show(composer -> node(composer, unboundedHeight, DefaultModifier.instance, () -> y10.h(DefaultModifier.instance, null, false,
                (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                    // The scope's maximum width is 120 px divided by density, so it is given in
                    // dp. The unbounded height stays infinite rather than becoming a large number.
                    seen[0] = ((BoxConstraintsScope) scope).getMaxWidth();
                    seen[1] = ((BoxConstraintsScope) scope).getMaxHeight();
                    b85.b((Composer) c, g86.k(DefaultModifier.instance, 10));
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 6)));
        layout();
        float density = host.root.getDensity().a();
        assertEquals(120 / density, seen[0], 0.001f);
        assertEquals(Float.POSITIVE_INFINITY, seen[1], 0f);
        // The box's own node holds exactly one child.
        assertEquals(1, child(0, 0).getChildren().size());
    }

    /** A box with constraints' child aligned in it keeps its own modifier (here its size). */
    @Test
    public void boxWithConstraintsAlignedChildKeepsItsModifier() {
        show(composer -> y10.h(DefaultModifier.instance, null, false,
                (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                    b85.b((Composer) c, ((BoxConstraintsScope) scope).measure((Modifier2) g86.k(DefaultModifier.instance, 10), WindowBoundsProvider.TopStart));
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 6));
        PlaybackNode box = child(0);
        assertEquals(1, box.getChildren().size());
        // The aligned child keeps its own 10 by 10 size inside the box.
        assertEquals(10, box.getChildren().get(0).getWidth());
        assertEquals(10, box.getChildren().get(0).getHeight());
    }

    @Test
    public void columnStacksChildrenAndFollowsStateChanges() {
        // Structural equality means only a different count triggers recomposition.
        SnapshotMutableState count = new SnapshotMutableState(2, Clock.STRUCTURAL);
        show(composer -> node(composer, jm0.a((density, total, sizes, out) -> { }, LayoutNodeHandle.Start, composer, 0), DefaultModifier.instance, () -> {
            int n = (Integer) count.getValue();
            for (int i = 0; i < n; i++) {
                b85.b(composer, g86.k(DefaultModifier.instance, 10 + i));
            }
        }));
        // The arrangement given leaves every child at the top; the app's column placement body
        // places them where it says.
        PlaybackNode column = child(0);
        assertEquals(2, column.getChildren().size());
        // The column is as wide as its widest child: children of 10 and 11 give 11, and adding a
        // third child of 12 gives 12.
        assertEquals(11, column.getWidth());
        count.setValue(3);
        layout();
        assertEquals(3, column.getChildren().size());
        assertEquals(12, column.getWidth());
        // The third child, i equal to 2, is 10 + 2 = 12 high.
        assertEquals(12, child(0, 2).getHeight());
    }

    @Test
    public void topArrangementAndEndAlignmentPlaceColumnChildren() {
        // Each offset is the sum of the sizes before it, so the children touch end to start from
        // the top.
        ll top = (density, total, sizes, out) -> {
            int y = 0;
            for (int i = 0; i < sizes.length; i++) {
                out[i] = y;
                y += sizes[i];
            }
        };
        show(composer -> node(composer, jm0.a(top, LayoutNodeHandle.Start, composer, 0), DefaultModifier.instance, () -> {
            b85.b(composer, g86.k(DefaultModifier.instance, 40));
            // The first commit's horizontal alignment node puts this child at the end.
            b85.b(composer, lm0.a.align(g86.k(DefaultModifier.instance, 10), LayoutNodeHandle.End));
        }));
        assertEquals(0, y(child(0, 0)));
        // The first child is 40 high, so the second child starts at 40.
        assertEquals(40, y(child(0, 1)));
        // End alignment puts the 10-wide child at the column's width of 40 minus 10, which is 30.
        assertEquals(30, x(child(0, 1)));
        assertEquals(0, x(child(0, 0)));
    }

    @Test
    public void paddingMovesAndGrowsTheContentAndMirrorsInRtl() {
        // Traced from the asserts: start 3 and end 7 give 20 + 3 + 7 = 30 wide, and top 4 and
        // bottom 1 give 10 + 4 + 1 = 15 high.
        show(composer -> node(composer, fixed(20, 10), kv3.m0(DefaultModifier.instance, 3, 4, 7, 1), null));
        PlaybackNode padded = child(0);
        assertEquals(30, padded.getWidth());
        assertEquals(15, padded.getHeight());
        assertEquals((3L << 32) | 4, contentOffset(padded));

        // The direction is set on the node itself, and a new layout applies it.
        padded.setLayoutDirection(LayoutDirection.Rtl);
        layout();
        // Start padding goes to the right in right-to-left layouts.
        assertEquals(7, (int) (contentOffset(padded) >> 32));
    }

    @Test
    public void defaultMinSizeRaisesOnlyAMinimumTheParentLeftUnset() {
        show(composer -> node(composer, fixed(20, 10), IconSet.defaultMinSize(DefaultModifier.instance, 48, 30, 2), null));
        // The content reports 20 wide, but the default minimum of 48 raises the width.
        assertEquals(48, child(0).getWidth());
        // Bit 2 of the mask leaves the height to the content.
        assertEquals(10, child(0).getHeight());
        show(composer -> node(composer, fixed(20, 10), IconSet.defaultMinSize(IconSet.widthIn(DefaultModifier.instance, 40, Float.NaN, 2), 48, 30, 0), null));
        // A minimum set before it (40) stands; the default only fills an unset one.
        assertEquals(40, child(0).getWidth());
        // With mask 0 the height minimum of 30 applies too, over the content's 10.
        assertEquals(30, child(0).getHeight());
    }

    @Test
    public void aspectRatioSizesByTheMaxWidthAndRejectsBadRatios() {
        show(composer -> node(composer, fixed(1, 1), g86.o(DefaultModifier.instance, 160).d(new AspectRatioElement(2f, false)), null));
        // A ratio of 2 at width 160 gives a height of 160 / 2 = 80.
        assertEquals(160, child(0).getWidth());
        assertEquals(80, child(0).getHeight());
        // Zero and NaN ratios are rejected at construction, before any layout can use them.
        assertThrows(IllegalArgumentException.class, () -> new AspectRatioElement(0f, false));
        assertThrows(IllegalArgumentException.class, () -> new AspectRatioElement(Float.NaN, false));
    }

    @Test
    public void rowWeightsShareTheWidthLeft() {
        HorizontalArrangement start = (density, total, sizes, dir, out) -> {
            int x = 0;
            for (int i = 0; i < sizes.length; i++) {
                out[i] = x;
                x += sizes[i];
            }
        };
        // The row is 300 wide. The fixed 60 leaves 240, which weights 1 and 3 split as 60 and 180,
        // so the third child starts at 60 + 60 = 120.
        show(composer -> node(composer, gq5.a(start, rz.Top, composer, 0), g86.o(DefaultModifier.instance, 300), () -> {
            b85.b(composer, g86.o(DefaultModifier.instance, 60));
            b85.b(composer, g86.e((t34) WeightSpec.weight(1f), 5));
            b85.b(composer, g86.e((t34) WeightSpec.weight(3f), 5));
        }));
        assertEquals(60, child(0, 1).getWidth());
        assertEquals(180, child(0, 2).getWidth());
        assertEquals(120, x(child(0, 2)));
        // A weight of zero is rejected as soon as it is created.
        assertThrows(IllegalArgumentException.class, () -> WeightSpec.weight(0f));
    }

    @Test
    public void intrinsicHeightOfAnIntrinsicMeasurePolicyNodeMeasuresItsContent() {
        // A node of the first commit's IntrinsicMeasurePolicy that doubles its content's height.
        class Doubling extends LayoutNode2 implements IntrinsicMeasurePolicy {
            @Override
            public ConnectionState2 measure(MeasureScope scope, Measurable measurable, long constraints) {
                Placeable p = measurable.measure(constraints);
                // The content is placed at its own size, while the node reports twice its height.
                return scope.layout(p.width, p.height * 2, null, (kotlin.jvm.functions.Function1) s -> kotlin.Unit.INSTANCE);
            }
        }
        y34 element = new y34() {
            @Override
            public s34 f() {
                // The element creates a new Doubling on each call; h leaves an existing node
                // unchanged.
                return new Doubling();
            }

            @Override
            public void h(s34 node) {
            }
        };
        MeasurePolicy content = new MeasurePolicy() {
            @Override
            public ConnectionState2 measure(MeasureScope scope, List measurables, long c) {
                return scope.layout(10, 10, null, (kotlin.jvm.functions.Function1) s -> kotlin.Unit.INSTANCE);
            }

            @Override
            public int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
                // At width 100 this answers 25, which the doubling node then turns into 50.
                return width / 4;
            }
        };
        show(composer -> node(composer, content, element, null));
        Coordinator outer = child(0).getOuterCoordinator();
        // The content reports 10 high, so the outer coordinator is 20 high.
        assertEquals(20, outer.getHeight());
        // The intrinsic height asks the content at the width given, then doubles it.
        assertEquals(50, outer.maxIntrinsicHeight(100));
    }

    @Test
    public void nodeOfAnUnchangedElementKeepsItsStateWhenAnElementIsAddedBefore() {
        SnapshotMutableState padded = new SnapshotMutableState(false, Clock.STRUCTURAL);
        show(composer -> {
            // The state decides whether a padding element comes before the unchanged aspect-ratio
            // element.
            t34 base = (Boolean) padded.getValue() ? kv3.j0(DefaultModifier.instance, 2) : DefaultModifier.instance;
            node(composer, fixed(5, 5), base.d(new AspectRatioElement(1f, false)), null);
        });
        LayoutNode2 before = child(0).nodes.tail;
        padded.setValue(true);
        layout();
        // The aspect-ratio node is the tail of the chain. It is the same object after padding is
        // added in front, so its state is kept.
        assertSame(before, child(0).nodes.tail);
        assertNotSame(before, child(0).nodes.head);
        assertTrue(child(0).nodes.head instanceof PaddingNode);
    }

    @Test
    public void modifierChainFoldsOutermostFirstAndTheEmptyModifierVanishes() {
        t34 a = new AspectRatioElement(1f, false);
        t34 b = new AspectRatioElement(2f, true);
        Modifier2 chain = ((Modifier2) a).then((Modifier2) b);
        assertTrue(chain instanceof CombinedModifier);
        // Combining with the empty modifier on either side returns the other side itself rather
        // than a combination.
        assertSame(a, ((Modifier2) a).then(DefaultModifier.instance));
        assertSame(b, DefaultModifier.instance.then((Modifier2) b));
        ArrayList<Object> seen = new ArrayList<>();
        // The fold visits elements from the outermost to the innermost, here a then b.
        chain.foldIn((SuspendFunction2) (acc, e) -> {
            seen.add(e);
            return acc;
        }, (Object) null);
        assertEquals(List.of(a, b), seen);
        // Two chains built from separately created but equal elements compare equal, so equality
        // goes by value, not identity.
        assertEquals(chain, ((Modifier2) new AspectRatioElement(1f, false)).then((Modifier2) new AspectRatioElement(2f, true)));
        assertTrue(chain.toString().startsWith("[") && chain.toString().contains(", "));
    }
}
