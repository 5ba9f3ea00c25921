// Stands in for Compose's FocusTargetModifierNode: the capability of a node that can take focus (see df2).
package unnamed;

public interface FocusTargetModifierNode {
    FocusState getFocusState();

    boolean requestFocus();
}
