/*
 * A content lambda for the phone assistant dialog. invoke builds a SheetHost column, and its Retry
 * and Close actions hand control back to the caller's PhoneAssistantUiState and onDismiss. The
 * Retry closure reads the shared PhoneAssistantCallbacks when it is clicked, not when it is
 * composed. After the dialog's DisposableEffect has been disposed and active is false, a late
 * click therefore starts nothing.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The phone assistant dialog's content (AppUtils.PhoneAssistantDialog), given its focus registry:
 * the message (an error, the network hint or the address to open on the phone), then "Retry"
 * while a message is shown, which starts the assistant again, and "Close", which dismisses the
 * dialog.
 */
public final class PhoneAssistantContent implements Function3 {
    public final State status;
    public final String message;
    public final State lanAvailable;
    public final PhoneAssistantCallbacks callbacks;
    public final rh2 onDismiss;
    public final Object scope;
    public final m27 requester;
    public final float offset;
    public final aw5 scrollState;
    public final PhoneAssistantUiState state;
    public final State flag;
    public final State theme;
    public final ef3 lifecycle;
    public final State visible;

    public PhoneAssistantContent(State status, String message, State lanAvailable, PhoneAssistantCallbacks callbacks,
            rh2 onDismiss, Object scope, m27 requester, float offset, aw5 scrollState, PhoneAssistantUiState state, State flag,
            State theme, ef3 lifecycle, State visible) {
        this.status = status;
        this.message = message;
        this.lanAvailable = lanAvailable;
        this.callbacks = callbacks;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.requester = requester;
        this.offset = offset;
        this.scrollState = scrollState;
        this.state = state;
        this.flag = flag;
        this.theme = theme;
        this.lifecycle = lifecycle;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object registry, Object c, Object changed) {
        Composer composer = (Composer) c;
        SheetHost.column((kotlin.jvm.functions.Function2) (inner, innerChanged) -> {
            Composer content = (Composer) inner;
            // Retry appears only together with a message. When message is null the column holds
            // Close alone.
            if (message != null) {
                SheetHost.text(message, content);
                SheetHost.action(LocalizedStrings.localized("\u91cd\u8bd5", "Retry", content), (Function0) () -> {
                    // The check runs at click time because Disposal sets active false once the
                    // dialog leaves the composition. A click that belongs to a showing that has
                    // already ended is ignored instead of restarting the assistant.
                    if (callbacks.active) {
                        state.start();
                    }
                    return kotlin.Unit.INSTANCE;
                }, content);
            }
            // Close is emitted outside the message check, so the dialog can be dismissed with or
            // without a message.
            SheetHost.action(LocalizedStrings.localized("\u5173\u95ed", "Close", content), (Function0) () -> {
                onDismiss.b();
                return kotlin.Unit.INSTANCE;
            }, content);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
