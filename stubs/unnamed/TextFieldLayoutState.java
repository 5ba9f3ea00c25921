// Stands in for Compose's LegacyTextFieldState as the text field's draw reads it: the layout, the selection and composition ranges (rp6 states), and the highlight paint and colour.
package unnamed;

public final class TextFieldLayoutState {
    public LayoutResultHolder layoutResult;
    public final MutableValueHolder selectionState;
    public final MutableValueHolder compositionState;
    public final HighlightPaint highlightPaint = new HighlightPaint();
    public long highlightColor = ol0.Unspecified;
    /** Whether the field has focus (hasFocus), a state so that the cursor follows it. */
    public final androidx.compose.runtime.MutableState hasFocus = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** Whether the field shows selection handles, a cursor handle or neither (handleState). */
    public final androidx.compose.runtime.MutableState handleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(InteractionMode.None, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public TextFieldLayoutState(MutableValueHolder selectionState, MutableValueHolder compositionState) {
        this.selectionState = selectionState;
        this.compositionState = compositionState;
    }

    /** hasFocus under the name the cursor modifier reads it. */
    public boolean b() {
        return (Boolean) hasFocus.getValue();
    }

    /** handleState under the name Back's handling reads it (ActionCallback kind 6). */
    public InteractionMode getMode() {
        return (InteractionMode) handleState.getValue();
    }

    public LayoutResultHolder layoutResult() {
        return layoutResult;
    }
}
