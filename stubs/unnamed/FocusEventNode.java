// Stands in for Compose's FocusEventModifierNode under the name FocusEventNode: a node told the focus state of the focus targets below it whenever it changes.
package unnamed;

public interface FocusEventNode {
    void onFocusChanged(FocusState focusState);
}
