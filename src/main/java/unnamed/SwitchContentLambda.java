package unnamed;

/** A surface's content slot (kind 6, UiUtils.StyledSwitch): the switch's own content, given the surface's box scope. */
public final class SwitchContentLambda implements TriFunction {
    public final ComposableLambdaImpl content;
    public final int kind;

    public SwitchContentLambda(ComposableLambdaImpl content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            content.invoke(scope, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
