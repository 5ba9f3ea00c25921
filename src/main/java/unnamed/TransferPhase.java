package unnamed;

/**
 * What a resource's running transfer does (ComposeHelpers2.ResourcesScreen shows it as its status
 * text): switching the route or saving the password.
 */
public enum TransferPhase {
    SWITCHING_ROUTE,
    SAVING_PASSWORD
}
