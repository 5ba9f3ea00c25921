package unnamed;

/**
 * Small callbacks that write a state: kind 5 (SwitchLambda3 case 3's box) stores whether the
 * focus state it gets is focused; kind 19 (ContentLambda's source row) opens the data source picker
 * (the editor's selection is SourceValueNone).
 */
public final class StateLambda implements th2, rh2 {
    public final MutableValueHolder state;
    public final int kind;

    public StateLambda(MutableValueHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 5) {
            state.setValue(((FocusState) value).isFocused());
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b() {
        // Kind 24 (the detail page's backdrop) reads the state; kind 25 (its focus container's dismiss) sets it.
        if (kind == 24) {
            return state.getValue();
        }
        if (kind == 25) {
            state.setValue(Boolean.TRUE);
        }
        if (kind == 19) {
            state.setValue(SourceValueNone.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
