package unnamed;

/**
 * What an AI provider's row shows after its name (ComposeScreenLambda case 4, kind 0): its model, or that
 * it is incomplete while its base URL, API key or model is missing.
 */
public final class ProviderRowContent implements hi2 {
    public final AiProvider provider;
    public final int kind;

    public ProviderRowContent(AiProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object l(Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            String text = provider.isComplete() ? provider.model
                    : LocalizedStrings.stringResource("未完成配置", "Incomplete", composer);
            zc.n(text, DefaultModifier.instance, composer, 0);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
