package unnamed;

/**
 * What the Trakt account panel's key handlers move focus between: the account details (focusable
 * while they can scroll), the sync switch and the action buttons; detailsScrollable is what the
 * panel last found.
 */
public final class TraktAccountActions {
    public final FocusRequester details = new FocusRequester();
    public final FocusRequester sync = new FocusRequester();
    public final FocusRequester actions = new FocusRequester();
    public boolean detailsScrollable;
}
