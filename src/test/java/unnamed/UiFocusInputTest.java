/*
 * Runs a real host view inside a Robolectric activity. Each test composes a small tree of
 * hand-built layout nodes, lays it out, sends key events through the activity, and reads focus and
 * text back from the host's accessibility node provider. The helpers emit nodes on the composer
 * directly and supply measure policies that either stack their children or report a fixed size.
 * After content is set and after every key press, the main looper is drained and the host is
 * measured and laid out again, so recomposition and focus changes are in place before the next
 * assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Focus, keys and semantics as a host view hands them on: D-pad presses move focus between the
 * focusable nodes laid out on screen, key events go through the nodes around the focused one, and
 * the host's accessibility view shows the text and focus of its semantics.
 */
@RunWith(RobolectricTestRunner.class)
public class UiFocusInputTest {
    private Activity activity;
    /**
     * Both the activity and the host are recreated for each test in setUp, so no focus or
     * composition state carries over between tests.
     */
    private kc host;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can hold a content
        // view and receive key events.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new kc(activity);
    }

    /** Stacks the children top to bottom (horizontal when row), each at its measured size. */
    static dw3 stack(boolean row) {
        // Every child is measured with the same incoming constraints, so no child is limited by
        // what its siblings took. Worked: two 100x40 children give 200x40 in a row and 100x80 in a
        // column.
        return (scope, measurables, c) -> {
            List<Placeable> placeables = new ArrayList<>();
            int w = 0;
            int h = 0;
            for (Object m : measurables) {
                Placeable p = ((Measurable) m).measure(c);
                placeables.add(p);
                w = row ? w + p.width : Math.max(w, p.width);
                h = row ? Math.max(h, p.height) : h + p.height;
            }
            // The placement block runs later, at placement time. It reuses the placeables captured
            // during measuring and advances its offset along the main axis only.
            return scope.I(w, h, null, (th2) placement -> {
                int at = 0;
                for (Placeable p : placeables) {
                    ((kr4) placement).placeRelative(p, row ? at : 0, row ? 0 : at);
                    at += row ? p.width : p.height;
                }
                return kotlin.Unit.INSTANCE;
            });
        };
    }

    static dw3 fixed(int width, int height) {
        // Reports the given size without reading its children or its constraints.
        return (scope, measurables, c) -> scope.I(width, height, null, (th2) s -> kotlin.Unit.INSTANCE);
    }

    static void node(Composer composer, dw3 policy, androidx.compose.ui.Modifier modifier, Runnable children) {
        composer.startNode();
        // A new node may be created only while the composer is inserting. When recomposing an
        // existing tree, the node already in the slot is reused instead.
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        // Both setters run on every pass, on new and reused nodes alike, so a changed policy or
        // modifier reaches the existing node.
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, modifier);
        // Children are emitted between startNode and endNode, which makes them children of this
        // node.
        if (children != null) {
            children.run();
        }
        composer.endNode();
    }

    /** A 100x40 item showing text that can take focus. */
    static Modifier2 item(String text) {
        return item(DefaultModifier.instance, text);
    }

    static Modifier2 item(androidx.compose.ui.Modifier base, String text) {
        // The text set here is what screenText later reads back through the accessibility
        // provider.
        return FocusModifiers.focusable(SemanticsModifiers.semantics(base, true,
                (Callback) config -> {
                    ((SemanticsConfig) config).set(SemanticsProperties.TEXT, Collections.singletonList(text));
                    return kotlin.Unit.INSTANCE;
                }), true, null);
    }

    private void show(java.util.function.Consumer<Composer> body) {
        // The one-element array lets the lambda refer to itself. The restart scope gets this same
        // function, so the body runs again when a state it read changes.
        Function2[] content = new Function2[1];
        content[0] = (c, changed) -> {
            Composer composer = ((Composer) c).startRestartGroup(11);
            body.accept(composer);
            ScopeUpdate scope = composer.endRestartGroup();
            if (scope != null) {
                // A null scope means there is nothing to register for restarting.
                scope.updateScope(content[0]);
            }
            return kotlin.Unit.INSTANCE;
        };
        host.setContent(content[0]);
        activity.setContentView(host);
        layout();
    }

    private void layout() {
        // Pending recomposition and focus work is drained first, so the measurement sees the
        // current tree.
        ShadowLooper.idleMainLooper();
        // AT_MOST 400 by 300 lets the content choose its own size within those bounds; every
        // layout in these tests fits.
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, host.getMeasuredWidth(), host.getMeasuredHeight());
        // The second drain lets work posted during layout, such as the initial focus request, run
        // before any assertion.
        ShadowLooper.idleMainLooper();
    }

    private boolean press(int keyCode) {
        // Only the down event's result is returned, because it tells whether focus handling
        // consumed the move. The up event is still sent so the key is not left held.
        boolean down = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        layout();
        return down;
    }

    /** The texts of the accessibility view, "[focused] " before the focused one, as the start prints them. */
    private List<String> screenText() {
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        List<String> out = new ArrayList<>();
        // The walk starts at HOST_VIEW_ID, the provider's id for the host itself.
        collect(provider, AccessibilityNodeProvider.HOST_VIEW_ID, out);
        return out;
    }

    private static void collect(AccessibilityNodeProvider provider, int id, List<String> out) {
        AccessibilityNodeInfo info = provider.createAccessibilityNodeInfo(id);
        // Containers without text are walked but not listed, so the list holds only the items'
        // texts in tree order.
        if (info.getText() != null) {
            out.add((info.isFocused() ? "[focused] " : "") + info.getText());
        }
        for (int i = 0; i < info.getChildCount(); i++) {
            try {
                // getChildId is reached by reflection; its upper 32 bits are taken as the virtual
                // id to pass back to the provider.
                long child = (long) AccessibilityNodeInfo.class.getMethod("getChildId", int.class).invoke(info, i);
                collect(provider, (int) (child >>> 32), out);
            } catch (ReflectiveOperationException e) {
                // A reflection failure fails the test instead of silently returning a shorter
                // list.
                throw new AssertionError(e);
            }
        }
    }

    private void grid() {
        // A column of two rows: A and B at y 0, C and D at y 40, each pair at x 0 and x 100.
        show(composer -> node(composer, stack(false), DefaultModifier.instance, () -> {
            node(composer, stack(true), DefaultModifier.instance, () -> {
                node(composer, fixed(100, 40), item("A"), null);
                node(composer, fixed(100, 40), item("B"), null);
            });
            node(composer, stack(true), DefaultModifier.instance, () -> {
                node(composer, fixed(100, 40), item("C"), null);
                node(composer, fixed(100, 40), item("D"), null);
            });
        }));
    }

    @Test
    public void dpadMovesFocusAcrossTheScreenAndTheAccessibilityViewShowsIt() {
        grid();
        // The host view takes focus; the first target then takes it inside.
        assertTrue(host.hasFocus());
        // The host view takes focus, and the first target inside it then takes focus.
        assertEquals(List.of("[focused] A", "B", "C", "D"), screenText());
        // Right moves focus from A to B, down then lands on D directly below B, and left moves to
        // C.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(List.of("A", "[focused] B", "C", "D"), screenText());
        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(List.of("A", "B", "C", "[focused] D"), screenText());
        assertTrue(press(KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(List.of("A", "B", "[focused] C", "D"), screenText());
        // Nothing lies below: the press is left to the views around.
        assertFalse(press(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(List.of("A", "B", "[focused] C", "D"), screenText());
    }

    @Test
    public void aFocusGroupFocusesItsInitialItemAndRestoresTheLastFocusedOneWhenShownAgain() {
        // The registry lives outside the composition, so what it records survives the section
        // leaving and re-entering the tree.
        FocusRegistry registry = new FocusRegistry();
        SnapshotMutableState shown = new SnapshotMutableState(true, Clock.STRUCTURAL);
        show(composer -> node(composer, stack(false), DefaultModifier.instance, () -> {
            node(composer, fixed(100, 40), item("menu"), null);
            if ((Boolean) shown.getValue()) {
                // "b" is the initial key. The section exists only while shown holds true.
                FocusRegistry.renderFocusSection("list", registry, "b", false, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                    for (String key : new String[]{"a", "b", "c"}) {
                        // Each item is tagged with its key, which is how the registry knows which
                        // tagged node holds focus.
                        node((Composer) c, fixed(100, 40), item(FocusRegistry.focusKey(DefaultModifier.instance, key, null, (Composer) c, 0, 2), key), null);
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
            }
        }));
        // Focus starts on the section's initial item b, not on the first focusable node, menu.
        assertEquals(List.of("menu", "a", "[focused] b", "c"), screenText());
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Down moves focus from b to c, and the registry now reports c.
        assertEquals("c", registry.getFocusedKey());
        // Only tagged items can be committed to.
        assertFalse(registry.commit("menu"));
        assertTrue(registry.commit("a"));
        layout();
        shown.setValue(false);
        layout();
        assertEquals(List.of("menu"), screenText());
        shown.setValue(true);
        layout();
        // When the section comes back, the committed a takes focus, not c, which was focused last,
        // and not the initial b.
        assertEquals(List.of("menu", "[focused] a", "b", "c"), screenText());
    }

    @Test
    public void confirmKeysClickTheFocusedNodeAndItsInteractionSourceTellsFocusAndPress() {
        // The click element and the focusable share one interaction source, so both focus and
        // press events reach the two state readers below.
        EventEmitter source = new EventEmitter();
        // clicks[0] counts clicks and clicks[1] counts long clicks, as the assertions show.
        int[] clicks = {0, 0};
        show(composer -> {
            // Reading these states in the body recomposes it whenever the source emits, so the
            // label follows focus and press.
            boolean focused = (Boolean) InteractionStates.collectIsFocusedAsState(source, composer, 0).getValue();
            boolean pressed = (Boolean) InteractionStates.collectIsPressedAsState(source, composer, 0).getValue();
            String label = "play" + (focused ? " focused" : "") + (pressed ? " pressed" : "");
            node(composer, stack(false), DefaultModifier.instance, () -> {
                node(composer, fixed(100, 40), item("menu"), null);
                // As a TV surface is made: the click element, then focus, then the semantics.
                Modifier2 button = SemanticsModifiers.semantics(FocusModifiers.focusable(
                        DefaultModifier.instance.then(new ClickHandlingElement(2, source, () -> ++clicks[1], () -> ++clicks[0], true)), true, source),
                        true, (Callback) config -> {
                            ((SemanticsConfig) config).set(SemanticsProperties.TEXT, List.of(label));
                            return kotlin.Unit.INSTANCE;
                        });
                node(composer, fixed(100, 40), button, null);
            });
        });
        // The menu is the first target, so it takes focus and the button starts plain.
        assertEquals(List.of("[focused] menu", "play"), screenText());
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(List.of("menu", "[focused] play focused"), screenText());
        // On key down the button shows as pressed; the click itself comes only with the key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        layout();
        assertEquals(List.of("menu", "[focused] play focused pressed"), screenText());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        layout();
        assertEquals(1, clicks[0]);
        assertEquals(List.of("menu", "[focused] play focused"), screenText());
        // Held down (a repeat), the key long-clicks instead.
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        // The second down event, 500 ms later with repeat count 1, marks the key as held. It
        // yields one long click, and the following up adds no plain click.
        activity.dispatchKeyEvent(new KeyEvent(now, now + 500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 1));
        activity.dispatchKeyEvent(new KeyEvent(now, now + 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
        // The semantics offer the click too, as a screen reader performs it.
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        // The play node is the root's second semantics child, after menu.
        SemanticsNode play = ((SemanticsAccessibility) provider).root().getChildren().get(1);
        // ACTION_CLICK runs the same click action, so the click count goes from 1 to 2.
        assertTrue(provider.performAction(play.id, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(2, clicks[0]);
    }

    @Test
    public void aSelectableGroupReportsItsSelectableChildrenAsACollection() {
        show(composer -> {
            // The container carries semantics of its own; its children are two selectable choices
            // and one plain item.
            Modifier2 group = SemanticsModifiers.semantics(DefaultModifier.instance, false, (Callback) config -> {
                PlaylistControls.c((ActionDispatcher2) config);
                return kotlin.Unit.INSTANCE;
            });
            node(composer, stack(false), group, () -> {
                node(composer, fixed(100, 40), choice("Original", true), null);
                node(composer, fixed(100, 40), choice("Dubbed", false), null);
                node(composer, fixed(100, 40), item("Help"), null);
            });
        });
        // The container is the first child of the semantics root.
        SemanticsNode radios = ((SemanticsAccessibility) host.getAccessibilityNodeProvider()).root().getChildren().get(0);
        // A blank info is obtained and then filled by applyCollectionInfo from the children it
        // finds.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        MediaUiUtils.applyCollectionInfo(new NodeInfoWrapper(info), radios);
        // The two choices, stacked, are two rows of one column; the help item is no member.
        assertEquals(2, info.getCollectionInfo().getRowCount());
        assertEquals(1, info.getCollectionInfo().getColumnCount());
    }

    /** An item that can be selected, as a radio button's semantics set it. */
    static Modifier2 choice(String text, boolean selected) {
        // The selected flag is set on top of the focusable text item; "Help" lacks the flag and so
        // is not counted.
        return SemanticsModifiers.semantics(item(text), false, (Callback) config -> {
            ((SemanticsConfig) config).set(SemanticsProperties.SELECTED, selected);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A scrolling container: it records what focus asks it to show and how it is asked to scroll. */
    static final class Scroller extends LayoutNode2 implements BringIntoViewResponder {
        /**
         * Records each request in order as a readable string.
         */
        final List<String> asked = new ArrayList<>();

        @Override
        public void bringChildIntoView(float[] bounds) {
            // Only the vertical range, indices 1 and 3 of the bounds, is recorded.
            asked.add("show " + (int) bounds[1] + ".." + (int) bounds[3]);
        }

        @Override
        public boolean scrollForFocus(int direction) {
            asked.add("scroll " + direction);
            // Returning false reports that nothing scrolled, so the key press stays unhandled.
            return false;
        }
    }

    @Test
    public void focusAsksTheScrollingContainerAroundToShowTheFocusedNodeAndToScrollAtItsEnd() {
        Scroller scroller = new Scroller();
        y34 container = new y34() {
            // f returns the same scroller every time, so the test can read what it recorded.
            @Override
            public s34 f() {
                return scroller;
            }

            @Override
            public void h(s34 node) {
            }
        };
        show(composer -> node(composer, stack(false), container, () -> {
            node(composer, fixed(100, 40), item("A"), null);
            node(composer, fixed(100, 40), item("B"), null);
        }));
        // Requests made while content was first shown are dropped, so only the presses are
        // counted.
        scroller.asked.clear();
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Moving from A (0..40) to B asks the container to show B's range, 40..80.
        assertEquals(List.of("show 40..80"), scroller.asked);
        assertFalse(press(KeyEvent.KEYCODE_DPAD_DOWN));
        // Nothing lies below B, so the container is asked to scroll down; its false result makes
        // the press return false.
        assertEquals(List.of("show 40..80", "scroll " + FocusOwner.DOWN), scroller.asked);
    }
}
