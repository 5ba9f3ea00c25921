// Stands in for Compose's FocusTargetNode under the obfuscated name df2: a node that can be focused (or, when it cannot take focus itself, groups the focus targets inside it); its host's FocusOwner sets its state.
package unnamed;

import kotlin.jvm.functions.Function2;

public class df2 extends LayoutNode2 implements FocusTargetModifierNode {
    /** Compose's Focusability.Never: the node groups the targets inside it but takes no focus itself. */
    public static final int NEVER = 2;

    public FocusStatus focusState = FocusStatus.Inactive;
    /** Whether the node takes focus itself (a focus group does not). */
    public boolean canFocus;
    /** Told the previous and the new state each time the state changes; may be null. */
    public Function2 onFocusChange;

    public df2() {
        this(0, null);
    }

    public df2(int focusability, Object onFocusChange) {
        this.canFocus = focusability != NEVER;
        this.onFocusChange = (Function2) onFocusChange;
    }

    @Override
    public FocusState getFocusState() {
        return focusState;
    }

    /** The state, as the merged helpers read it (their ordinals: 0 Active, 1 ActiveParent, 2 Captured, 3 Inactive). */
    public final FocusStatus X0() {
        return focusState;
    }

    /** The bounds of this node's layer in root (Compose's focusRect: root.localBoundingBoxOf(coordinator, false)). */
    public final dg5 V0(d93 root) {
        FloatRectData rect = root.createSlice(r, false);
        return new dg5(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** This node's bounds (focusRect) in coordinates, or in its root's when coordinates is null. */
    public final dg5 getBoundsIn(d93 coordinates) {
        if (coordinates == null) {
            Invalidator root = r;
            while (root.getParentCoordinates() != null) {
                root = root.getParentCoordinates();
            }
            coordinates = root;
        }
        return V0(coordinates);
    }

    /** The host's focus owner, or null while the node is not in a shown tree. */
    final FocusOwner owner() {
        PlaybackNode node = layoutNode;
        return node == null || node.owner == null ? null : node.owner.focusOwner;
    }

    /** Moves focus here (or to the first target inside that can take it); false when it cannot. */
    @Override
    public boolean requestFocus() {
        FocusOwner owner = owner();
        return owner != null && owner.requestFocus(this);
    }

    final void setState(FocusStatus state) {
        FocusStatus previous = focusState;
        if (previous != state) {
            focusState = state;
            if (onFocusChange != null) {
                onFocusChange.invoke(previous, state);
            }
        }
    }

    @Override
    public void onDetach() {
        FocusOwner owner = owner();
        if (owner != null) {
            owner.onTargetDetached(this);
        }
        focusState = FocusStatus.Inactive;
    }
}
