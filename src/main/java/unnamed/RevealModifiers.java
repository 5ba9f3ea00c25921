/*
 * Holds a shared defaultModifier built from the base modifier in three steps: a layout from
 * ComposableLambda2(2), then semantics with true and a SwitchFunction3 block, then
 * IconSet.paddingDefault with the values 0 and 10.
 */
package unnamed;

public abstract class RevealModifiers {
    public static final Modifier2 defaultModifier;

    static {
        final ComposableLambda2 boxWithConstraintsScopeImpl2 = new ComposableLambda2(1);
        final DefaultModifier base = DefaultModifier.instance;
        IconSet.paddingDefault(SemanticsModifiers.semantics(LayoutHelpers.layout(base, boxWithConstraintsScopeImpl2), true, new SwitchFunction3(3)), 10.0f, 0.0f, 2);
        defaultModifier = IconSet.paddingDefault(SemanticsModifiers.semantics(LayoutHelpers.layout(base, new ComposableLambda2(2)), true, new SwitchFunction3(3)), 0.0f, 10.0f, 1);
    }
}
