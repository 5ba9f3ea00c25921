package unnamed;

/**
 * The semantics of the password dialog's Save button (SettingsPanelContent variant 17): the button is described by
 * the account (fieldKey) whose password it saves to the store.
 */
public final class nl5 implements th2 {
    public final CredentialStore owner;
    public final String fieldKey;
    public final int kind;

    public nl5(CredentialStore owner, String fieldKey, int kind) {
        this.owner = owner;
        this.fieldKey = fieldKey;
        this.kind = kind;
    }

    @Override
    public Object a(Object receiver) {
        return new ContentDescriptionSetter(fieldKey, kind).invoke(receiver);
    }
}
