package unnamed;

import androidx.datastore.preferences.core.Preferences;

/**
 * The store of a password the app keeps for an account (the server password dialog, SettingsPanelContent variant 17,
 * names its Save button after it). Partial: its callers here use only the store itself.
 */
public class CredentialStore {
    /** The preference keys of the password's salt and verifier (Base64 text). */
    public Preferences.Key saltKey;
    public Preferences.Key verifierKey;
}
