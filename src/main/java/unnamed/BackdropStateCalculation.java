package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The backdrop the home hero shows: none (the default state) without a current item; the pending
 * one (the item, its image still loading) while it is on; else the loaded one, or the current item
 * on the initial colour when the loaded one is another item's.
 */
public final class BackdropStateCalculation implements Function0 {
    private final LoginState defaultState;
    private final ToggleHolder pending;
    private final d94 loaded;
    private final long initialColor;
    private final d94 heroProvider;

    public BackdropStateCalculation(LoginState defaultState, ToggleHolder pending, d94 loaded, long initialColor, d94 heroProvider) {
        this.defaultState = defaultState;
        this.pending = pending;
        this.loaded = loaded;
        this.initialColor = initialColor;
        this.heroProvider = heroProvider;
    }

    @Override
    public Object invoke() {
        MediaItem current = (MediaItem) ((Function0) heroProvider.getValue()).invoke();
        if (current == null) {
            return defaultState;
        }
        if (pending != null && Boolean.TRUE.equals(pending.enabled.getValue())) {
            return pending.source;
        }
        LoginState shown = (LoginState) loaded.getValue();
        if (shown.item == null || !z33.s(shown.item.identity, current.identity)) {
            return new LoginState(current, null, initialColor, 10);
        }
        return shown;
    }
}
