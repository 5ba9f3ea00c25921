package unnamed;

/**
 * The ticket page's Send (ComposeLambda4 case 4): sends the typed message, with the logs when the
 * attach-logs flag is on, as a reply to the open ticket (FeedbackViewModel.sendReply).
 */
public final class TicketSendAction implements ClickAction2 {
    private final FeedbackViewModel viewModel;
    private final MutableValue messageState;
    private final MutableValue includeLogsState;
    private final int kind;

    public TicketSendAction(FeedbackViewModel viewModel, MutableValue messageState, MutableValue includeLogsState, int kind) {
        this.viewModel = viewModel;
        this.messageState = messageState;
        this.includeLogsState = includeLogsState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object includeLogs = includeLogsState.getValue();
        viewModel.sendReply((String) messageState.getValue(), Boolean.TRUE.equals(includeLogs));
        return kotlin.Unit.INSTANCE;
    }
}
