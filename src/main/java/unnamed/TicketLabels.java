/*
 * Turns a feedback ticket's number, IssueState and FeedbackCategory into the texts of its header
 * line. The state and type labels each pick a fixed pair of texts and read it through
 * LocalizedStrings.stringResource with the composer.
 */
package unnamed;

/** The labels of a feedback ticket's header line: its number, its state and its type. */
public final class TicketLabels {
    private TicketLabels() {
    }

    /** "#" and the backend's issue number; null while the ticket has none. */
    public static String idLabel(FeedbackTicket ticket) {
        // Example: issueNumber 42 gives "#42", while 0 or a negative number gives null, so callers
        // must cope with a missing label.
        return ticket.issueNumber > 0 ? "#" + ticket.issueNumber : null;
    }

    public static String statusLabel(IssueState status, Composer composer) {
        // A null status throws NullPointerException at this switch; any IssueState not named below
        // gets the "Open" pair.
        switch (status) {
            case PENDING:
                return LocalizedStrings.stringResource("\u63d0\u4ea4\u4e2d", "Submitting", composer);
            case REPLIED:
                return LocalizedStrings.stringResource("\u5df2\u56de\u590d", "Replied", composer);
            case CLOSED:
                return LocalizedStrings.stringResource("\u5df2\u5173\u95ed", "Closed", composer);
            case FAILED:
                return LocalizedStrings.stringResource("\u63d0\u4ea4\u5931\u8d25", "Failed", composer);
            default:
                return LocalizedStrings.stringResource("\u5904\u7406\u4e2d", "Open", composer);
        }
    }

    public static String typeLabel(FeedbackCategory category, Composer composer) {
        switch (category) {
            case BUG:
                return LocalizedStrings.stringResource("\u95ee\u9898", "Bug", composer);
            case SUGGESTION:
                return LocalizedStrings.stringResource("\u5efa\u8bae", "Suggestion", composer);
            // Any FeedbackCategory other than BUG and SUGGESTION, and nothing else, gets the
            // "Other" pair.
            default:
                return LocalizedStrings.stringResource("\u5176\u4ed6", "Other", composer);
        }
    }
}
