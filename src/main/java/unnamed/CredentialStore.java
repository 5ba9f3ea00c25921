package unnamed;

/**
 * The store of a password the app keeps for an account (the server password dialog, SettingsPanelContent variant 17,
 * names its Save button after it). Partial: its callers here use only the store itself.
 */
public class CredentialStore {
}
