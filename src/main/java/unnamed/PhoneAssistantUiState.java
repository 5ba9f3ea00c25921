package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * What the phone assistant dialog (AppUtils.PhoneAssistantDialog) shows and does: the assistant's
 * status (PhoneAssistantStatus), whether the TV has a LAN address, the address text to type on
 * the phone, and start, which (re)starts the assistant. PhoneAssistantState is the server's own
 * serializable state, from which the one who opens the dialog makes these flows.
 */
public final class PhoneAssistantUiState {
    public final od6 status;
    public final od6 lanAvailable;
    public final od6 addressText;
    private final Function0 start;

    public PhoneAssistantUiState(kotlinx.coroutines.flow.StateFlow status, kotlinx.coroutines.flow.StateFlow lanAvailable,
            kotlinx.coroutines.flow.StateFlow addressText, Function0 start) {
        this.status = StateFlowView.of(status);
        this.lanAvailable = StateFlowView.of(lanAvailable);
        this.addressText = StateFlowView.of(addressText);
        this.start = start;
    }

    /** Starts the assistant, or starts it again after an error. */
    public void start() {
        start.invoke();
    }
}
