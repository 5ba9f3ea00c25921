/*
 * Tests drive lazy grids, lazy rows, a lazy column and a scrolling column under Robolectric with
 * D-pad key events, then read focus and on-screen positions back through the host's accessibility
 * node provider. Each test builds a content lambda that opens a restart group, emits its layout,
 * closes the group and registers itself as the restart scope, so a recomposition can rerun the
 * same function. setContent installs that lambda, and layout() pumps the main looper and measures
 * at exactly 300x100. press() sends the key, then advances the clock frame by frame with relayouts
 * so any scroll it starts settles before screen() takes a snapshot. screen() walks the
 * accessibility tree and lists each text node as "text@left,top", marking the focused one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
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
 * Lazy grids as the library screens browse them with the D-pad: the items are laid out in lines of
 * cells by the first commit's SpanLayoutGroup, an item spanning the line sits alone on it, and the
 * grid scrolls so that the focused line is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class UiLazyScrollTest {
    private Activity activity;
    /**
     * Recreated for each test in setUp, so no composition or focus carries over between tests.
     */
    private kc host;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so setContentView and key
        // dispatch work on a live window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new kc(activity);
    }

    /** A header over the whole line, then nine items three to a line, in a 300x100 grid. */
    private void showGrid(pd3 state) {
        // A one-element array lets the lambda refer to itself, which a lambda cannot do in its own
        // initializer; the restart scope below needs this same function.
        Function2[] content = new Function2[1];
        content[0] = (c, changed) -> {
            // Every startRestartGroup here must be closed by the endRestartGroup below before the
            // lambda returns.
            Composer composer = ((Composer) c).startRestartGroup(12);
            LazyGridLayout.LazyGrid(DefaultModifier.instance, state, 3, 0f, 0f, 0f, 0f, 0f, true, 0f, 0f,
                    (kotlin.jvm.functions.Function1) scope -> {
                        LazyGridScope grid = (LazyGridScope) scope;
                        grid.item("header", (kotlin.jvm.functions.Function1) spanScope -> 3, null,
                                (kotlin.jvm.functions.Function3) (itemScope, itemComposer, itemChanged) -> {
                                    cell((Composer) itemComposer, 300, "Header");
                                    return kotlin.Unit.INSTANCE;
                                });
                        // Keys "item0" to "item8" give each item an identity that stays the same
                        // when lines scroll in and out.
                        grid.items(9, index -> "item" + index, null, null,
                                (itemScope, index, itemComposer, itemChanged) -> {
                                    // Three 100 px cells fill the 300 px line exactly, so lines
                                    // run 40..80, 80..120 and 120..160 under the header.
                                    cell((Composer) itemComposer, 100, "Item " + index);
                                    return kotlin.Unit.INSTANCE;
                                });
                        return kotlin.Unit.INSTANCE;
                    }, composer);
            // When a scope comes back, handing it this function lets a later recomposition rerun
            // just this content; on null there is nothing to register.
            ScopeUpdate restart = composer.endRestartGroup();
            if (restart != null) {
                restart.updateScope(content[0]);
            }
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        // These 300x100 params match the exact measure specs that layout() passes.
        activity.setContentView(host, new android.view.ViewGroup.LayoutParams(300, 100));
        layout();
    }

    /** A row of twenty 100 px posters in a 300x100 lazy row. */
    private void showRow(pd3 state) {
        Function2[] content = new Function2[1];
        content[0] = (c, changed) -> {
            Composer composer = ((Composer) c).startRestartGroup(13);
            LazyListLayout.LazyList(DefaultModifier.instance, state, 0f, 0f, 0f, 0f, false, false, 0f, null,
                    (kotlin.jvm.functions.Function1) scope -> {
                        ((LazyListScope) scope).items(20, index -> "poster" + index, null,
                                (itemScope, index, itemComposer, itemChanged) -> {
                                    cell((Composer) itemComposer, 100, "Poster " + index);
                                    return kotlin.Unit.INSTANCE;
                                });
                        return kotlin.Unit.INSTANCE;
                    }, composer);
            ScopeUpdate restart = composer.endRestartGroup();
            if (restart != null) {
                restart.updateScope(content[0]);
            }
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        activity.setContentView(host, new android.view.ViewGroup.LayoutParams(300, 100));
        layout();
    }

    /** A focusable cell of the width given, 40 high, showing text. */
    private static void cell(Composer composer, int width, String text) {
        composer.startNode();
        // On the first composition a node is created from the factory; on later ones the existing
        // node is reused, so the setters below update it in place.
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer,
                (dw3) (scope, measurables, c) -> scope.I(width, 40, null, (th2) s -> kotlin.Unit.INSTANCE));
        // The text passed here is what screen() later finds in the accessibility tree.
        NodeUpdater.set(PlaybackNode.SetModifier, composer, UiFocusInputTest.item(text));
        composer.endNode();
    }

    private void layout() {
        // Repeating the pass lets work that one measure or layout posts to the main looper run and
        // be measured in turn; the last idle drains what the final pass posted.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
            host.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            host.layout(0, 0, 300, 100);
        }
        ShadowLooper.idleMainLooper();
    }

    private boolean press(int keyCode) {
        // Only the down event's result is returned; the up event completes the key press and its
        // result is ignored.
        boolean down = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        // A scroll the press starts runs on the frame clock: let it finish.
        for (int i = 0; i < 60; i++) {
            // Sixty 16 ms steps advance about 960 ms of clock time, with a full relayout after
            // each step.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            layout();
        }
        return down;
    }

    /** The focused text and the on-screen left edges of the texts, as "text@x,y". */
    private List<String> screen() {
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        List<String> out = new ArrayList<>();
        // HOST_VIEW_ID starts the walk at the host view itself rather than at a virtual child.
        collect(provider, AccessibilityNodeProvider.HOST_VIEW_ID, out);
        return out;
    }

    private static void collect(AccessibilityNodeProvider provider, int id, List<String> out) {
        AccessibilityNodeInfo info = provider.createAccessibilityNodeInfo(id);
        // Nodes without text are left out of the list, but their children are still walked.
        if (info.getText() != null) {
            android.graphics.Rect bounds = new android.graphics.Rect();
            info.getBoundsInScreen(bounds);
            out.add((info.isFocused() ? "[focused] " : "") + info.getText() + "@" + bounds.left + "," + bounds.top);
        }
        for (int i = 0; i < info.getChildCount(); i++) {
            try {
                // getChildId is looked up by reflection; the virtual child id sits in the upper 32
                // bits of the returned long, which the unsigned shift extracts.
                long child = (long) AccessibilityNodeInfo.class.getMethod("getChildId", int.class).invoke(info, i);
                collect(provider, (int) (child >>> 32), out);
            } catch (ReflectiveOperationException e) {
                // A failed lookup fails the test instead of silently skipping children.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void dpadDownAGridMovesLineByLineAndScrollsTheFocusedLineIntoView() {
        pd3 state = new pd3(0, 0);
        showGrid(state);
        List<String> start = screen();
        // Only the first four entries are checked, because more composed items may follow them in
        // the list.
        assertEquals(List.of("[focused] Header@0,0", "Item 0@0,40", "Item 1@100,40", "Item 2@200,40"), start.subList(0, 4));

        // Down from the header goes to the cell under its middle, then right to the next cell.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        // The header spans 0..300, so its middle at x 150 falls inside Item 1's 100..200.
        assertTrue(screen().toString(), screen().contains("[focused] Item 1@100,40"));
        assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(screen().toString(), screen().contains("[focused] Item 2@200,40"));

        // The third line (items 6 to 8) lies below the 100 px viewport: moving down to it scrolls.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        List<String> end = screen();
        String focused = end.stream().filter(text -> text.startsWith("[focused] ")).findFirst().orElse("");
        assertTrue(end.toString(), focused.startsWith("[focused] Item 8@200,"));
        // The y after the comma must keep the whole 40 px cell inside 0..100.
        int top = Integer.parseInt(focused.substring(focused.indexOf(',') + 1));
        assertTrue(end.toString(), top >= 0 && top + 40 <= 100);
        // The grid state's h() must have moved off zero once the grid scrolled.
        assertTrue(state.h() > 0);
    }

    @Test
    public void dpadRightAlongALazyRowComposesTheItemsAheadAndKeepsTheFocusedOneInView() {
        pd3 state = new pd3(0, 0);
        showRow(state);
        // Fifteen presses reach Poster 15, taking one step per press from Poster 0 as the final
        // assertion expects.
        for (int i = 0; i < 15; i++) {
            assertTrue("press " + i, press(KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        List<String> end = screen();
        String focused = end.stream().filter(text -> text.startsWith("[focused] ")).findFirst().orElse("");
        assertTrue(end.toString(), focused.startsWith("[focused] Poster 15@"));
        // The x between '@' and ',' must lie in 0..200, so the 100 px poster fits wholly inside
        // the 300 px row.
        int left = Integer.parseInt(focused.substring(focused.indexOf('@') + 1, focused.indexOf(',')));
        assertTrue(end.toString(), left >= 0 && left + 100 <= 300);
        // Only the items around the scroll position are composed.
        assertTrue(end.toString(), end.stream().noneMatch(text -> text.contains("Poster 0@")));
    }

    @Test
    public void aLazyColumnScrollsTheFocusedItemIntoViewAsDrawnWithItsScale() {
        // Ten 40 px cards in a 100 px column, each drawn at 1.5 times its size (a focused card's scale): 10 px more each way.
        pd3 state = new pd3(0, 0);
        Function2[] content = new Function2[1];
        content[0] = (c, changed) -> {
            Composer composer = ((Composer) c).startRestartGroup(15);
            LazyListLayout.LazyList(DefaultModifier.instance, state, 0f, 0f, 0f, 0f, false, true, 0f, null,
                    (kotlin.jvm.functions.Function1) scope -> {
                        ((LazyListScope) scope).items(10, index -> "card" + index, null,
                                (itemScope, index, itemComposer, itemChanged) -> {
                                    Composer inner = (Composer) itemComposer;
                                    // The layer scale changes only how the card is drawn, not its
                                    // 40 px layout size.
                                    UiFocusInputTest.node(inner, UiFocusInputTest.stack(false), UiLayers.graphicsLayer(DefaultModifier.instance, layer -> {
                                        ((Controller2) layer).setScale(1.5f);
                                        return kotlin.Unit.INSTANCE;
                                    }), () -> cell(inner, 300, "Card " + index));
                                    return kotlin.Unit.INSTANCE;
                                });
                        return kotlin.Unit.INSTANCE;
                    }, composer);
            ScopeUpdate restart = composer.endRestartGroup();
            if (restart != null) {
                restart.updateScope(content[0]);
            }
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        activity.setContentView(host, new android.view.ViewGroup.LayoutParams(300, 100));
        layout();
        // Three presses move focus from Card 0 to Card 3.
        for (int i = 0; i < 3; i++) {
            assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        }
        // Card 3 lies at 120..160, drawn at 110..170: the column scrolls by 70 (not 60), so its drawn bottom is shown.
        assertTrue(screen().toString(), screen().stream().anyMatch(text -> text.startsWith("[focused] Card 3@")));
        // Combined as h() × 40 + i(), the state must report at least 69, one below the 70 px
        // scroll worked out in the comment above.
        assertTrue(state.h() + "/" + state.i(), state.h() * 40 + state.i() >= 69);
    }

    @Test
    public void dpadDownAScrollingColumnScrollsItToShowTheFocusedItem() {
        ScrollState state = new ScrollState(0);
        Function2[] content = new Function2[1];
        content[0] = (c, changed) -> {
            Composer composer = ((Composer) c).startRestartGroup(14);
            // The five cells are emitted inside this one node, making 200 px of content.
            UiFocusInputTest.node(composer, UiFocusInputTest.stack(false), aw5.scroll(DefaultModifier.instance, state, true, false), () -> {
                for (int i = 0; i < 5; i++) {
                    cell(composer, 300, "Row " + i);
                }
            });
            ScopeUpdate restart = composer.endRestartGroup();
            if (restart != null) {
                restart.updateScope(content[0]);
            }
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        activity.setContentView(host, new android.view.ViewGroup.LayoutParams(300, 100));
        layout();
        // Five rows of 40 px in 100 px: the column can scroll by 100.
        assertEquals(100, state.getMaxValue());
        // Row 4 lies at 160..200; scrolling by the full 100 draws it at 60..100, as the next
        // assertions expect.
        for (int i = 0; i < 4; i++) {
            assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        }
        List<String> end = screen();
        assertTrue(end.toString(), end.contains("[focused] Row 4@0,60"));
        assertEquals(100, state.getValue());
    }
}
