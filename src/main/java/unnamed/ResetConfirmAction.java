package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

/**
 * The Restore default comment source confirm's Confirm (BadgePreviewContent case 1): the confirm closes and, marked RESET
 * meanwhile, the page's stored sources (the common settings' key) are taken off, so the defaults apply again; the page's
 * focus registry gives the focus back to its item focused last.
 */
public final class ResetConfirmAction implements Supplier2 {
    public final CoroutineScope scope;
    public final MutableValueHolder dialogVisible;
    public final MutableValueHolder userState;
    public final MutableValueHolder error;
    public final PlayerViewModel2 session;
    public final String key;
    public final PersistentValueState focus;

    public ResetConfirmAction(CoroutineScope scope, MutableValueHolder dialogVisible, MutableValueHolder userState, MutableValueHolder error,
            PlayerViewModel2 session, String key, PersistentValueState focus) {
        this.scope = scope;
        this.dialogVisible = dialogVisible;
        this.userState = userState;
        this.error = error;
        this.session = session;
        this.key = key;
        this.focus = focus;
    }

    @Override
    public Object invoke() {
        this.dialogVisible.setValue(Boolean.FALSE);
        this.userState.setValue(DanmakuUiState.RESET);
        this.error.setValue(null);
        String key = this.key;
        MutableValueHolder state = this.userState;
        this.session.launchSecondary(current -> {
            Map extras = new LinkedHashMap(current.extras);
            extras.remove(key);
            state.setValue(null);
            return PlayerState.copy(current, false, false, null, null, null, false, null, null, null, new kotlinx.serialization.json.JsonObject(extras), 511);
        });
        // The page's item focused last (Restore default comment source) takes the focus back from the closed confirm.
        UiHelpers.launchPlay(this.scope, this.focus, this.focus.focusedKey);
        return Unit.INSTANCE;
    }
}
