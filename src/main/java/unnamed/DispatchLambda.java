package unnamed;

/**
 * A confirm action, by kind. Kind 16 (ComposeHelpers3.RenderComponentItem's delete dialog): closes
 * the dialog and deletes the component.
 */
public final class DispatchLambda implements rh2 {
    public final Object target;
    public final Object argument;
    public final Object state;
    public final int kind;

    public DispatchLambda(Object target, Object argument, Object state, int kind) {
        this.target = target;
        this.argument = argument;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 16:
                ((d94) state).setValue(Boolean.FALSE);
                ((ComponentScreenViewModel) target).delete((String) argument);
                break;
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind + " is not written");
        }
        return kotlin.Unit.INSTANCE;
    }
}
