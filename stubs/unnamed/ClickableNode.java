// Stands in for Compose's ClickableNode (AbstractClickableNode) and the TV surfaces' D-pad click handling: a node that clicks when the confirm keys (D-pad center, enter, space) are pressed and released on the focused node inside it, long-clicks when they are held, tells its interaction source of the press, and offers its click in its semantics; made focusable it is a focus target itself.
package unnamed;

import android.view.KeyEvent;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public class ClickableNode extends wd1 implements KeyInputModifierNode, SemanticsModifierNode {
    public Object interactionSource;
    public boolean enabled;
    public String onClickLabel;
    /** A Role, or null. */
    public Object role;
    public Function0 onClick;
    public Function0 onLongClick;
    /** The focus target of a focusable clickable, else null. */
    final FocusModifiers.FocusableNode focusable;
    /** The press of each confirm key held down. */
    private final HashMap<Integer, PressEvent> pressedKeys = new HashMap<>();
    private boolean longClicked;

    public ClickableNode(Object interactionSource, boolean focusable, boolean enabled, String onClickLabel, Object role, Function0 onClick, Function0 onLongClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.focusable = focusable ? delegate(new FocusModifiers.FocusableNode(enabled, interactionSource)) : null;
    }

    /** Whether a key confirms, as the D-pad center does. */
    public static boolean isConfirmKey(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_SPACE:
                return true;
            default:
                return false;
        }
    }

    public void update(Object interactionSource, boolean enabled, String onClickLabel, Object role, Function0 onClick, Function0 onLongClick) {
        if (this.interactionSource != interactionSource) {
            cancelPresses();
            this.interactionSource = interactionSource;
        }
        if (this.enabled != enabled) {
            if (!enabled) {
                cancelPresses();
            }
            this.enabled = enabled;
            invalidateSemantics();
        }
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        if (focusable != null) {
            new FocusModifiers.FocusableElement(enabled, interactionSource).h(focusable);
        }
    }

    @Override
    public boolean onKeyEvent(KeyEventHolder holder) {
        KeyEvent event = holder.nativeKeyEvent;
        if (!enabled || !isConfirmKey(event)) {
            return false;
        }
        int key = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!pressedKeys.containsKey(key)) {
                PressEvent press = new PressEvent(center());
                pressedKeys.put(key, press);
                longClicked = false;
                emit(press);
            } else if (event.getRepeatCount() > 0 && onLongClick != null && !longClicked) {
                longClicked = true;
                onLongClick.invoke();
            }
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            PressEvent press = pressedKeys.remove(key);
            if (press == null) {
                return false;
            }
            emit(new ReleaseEvent(press));
            if (!longClicked) {
                onClick.invoke();
            }
            return true;
        }
        return false;
    }

    /** The centre of the node, where a key press is said to be (packed floats). */
    private long center() {
        if (coordinator == null) {
            return 0L;
        }
        float x = coordinator.width / 2f;
        float y = coordinator.height / 2f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private void emit(FlowEvent event) {
        if (interactionSource instanceof MutableInteractionSource) {
            ((MutableInteractionSource) interactionSource).tryEmit(event);
        }
    }

    private void cancelPresses() {
        for (PressEvent press : pressedKeys.values()) {
            emit(new ReleaseEvent(press));
        }
        pressedKeys.clear();
    }

    @Override
    public void onDetach() {
        cancelPresses();
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return true;
    }

    @Override
    public void applySemantics(SemanticsConfig config) {
        if (role != null) {
            config.set(SemanticsProperties.ROLE, role);
        }
        config.set(SemanticsActionKeys.ON_CLICK, new SemanticsAction(onClickLabel, (Function0) () -> {
            onClick.invoke();
            return true;
        }));
        if (onLongClick != null) {
            config.set(SemanticsActionKeys.ON_LONG_CLICK, new SemanticsAction(null, (Function0) () -> {
                onLongClick.invoke();
                return true;
            }));
        }
        if (!enabled) {
            config.set(SemanticsProperties.DISABLED, kotlin.Unit.INSTANCE);
        }
    }
}
