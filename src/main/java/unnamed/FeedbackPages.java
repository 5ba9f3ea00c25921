package unnamed;

import kotlin.jvm.functions.Function0;

/** The feedback settings page's actions. */
public final class FeedbackPages {
    private FeedbackPages() {
    }

    /**
     * The ticket page's "Back to list" (FeedbackBackAction, FeedbackSettingsPage's back): drops the
     * reply being typed and its attach-logs choice, closes the ticket (the view model forgets it
     * unless a send is running), runs onBack and focuses the ticket's row in the list.
     */
    public static void back(kotlinx.coroutines.CoroutineScope scope, FeedbackViewModel viewModel, PersistentValueState focus,
            Function0 onBack, MutableValueHolder message, MutableValueHolder attachLogs, FlowSource ticketState, String ticketId) {
        message.setValue("");
        attachLogs.setValue(Boolean.FALSE);
        viewModel.dismiss();
        onBack.invoke();
        if (ticketId != null) {
            focus.setFocusedKey("ticket:" + ticketId);
        }
    }
}
