package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The home hero's readers: with a provider (kind 5), the hero's current item while it is selected,
 * else null; with a focus reader, how far the backdrop dims (0 while the hero has the focus, 1
 * when it has not or the layout is compact).
 */
public final class HeroItemProvider implements Function0 {
    private final boolean flag;
    private final Function0 provider;
    public final int kind;

    public HeroItemProvider(boolean selected, Function0 provider, int kind) {
        this.flag = selected;
        this.provider = provider;
        this.kind = kind;
    }

    public HeroItemProvider(Function0 focusReader, boolean compact) {
        this(compact, focusReader, 0);
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            return flag ? provider.invoke() : null;
        }
        return flag || !Boolean.TRUE.equals(provider.invoke()) ? 1.0F : 0.0F;
    }
}
