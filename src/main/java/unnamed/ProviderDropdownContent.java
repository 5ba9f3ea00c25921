package unnamed;

/**
 * What the subtitle-translation provider dropdown shows under it (ComposeScreenLambda case 4, kind 0): the
 * selected provider's model and base URL; nothing while none is selected.
 */
public final class ProviderDropdownContent implements hi2 {
    public final MutableValueHolder providerState;
    public final int kind;

    public ProviderDropdownContent(MutableValueHolder providerState, int kind) {
        this.providerState = providerState;
        this.kind = kind;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            AiProvider selected = ((AiServicesSettings) providerState.getValue()).selected();
            if (selected != null) {
                zc.n(selected.model + " \u00b7 " + selected.baseUrl, DefaultModifier.instance, composer, 0);
            }
        } else {
            composer.X();
        }
        return o57.a;
    }
}
