package unnamed;

/**
 * The semantics of the password dialog's Save button (SettingsPanelContent variant 17): the button is described by
 * fieldKey; owner is the resource's write state.
 */
public final class nl5 implements th2 {
    public final ResourceWriteState owner;
    public final String fieldKey;
    public final int kind;

    public nl5(ResourceWriteState owner, String fieldKey, int kind) {
        this.owner = owner;
        this.fieldKey = fieldKey;
        this.kind = kind;
    }

    @Override
    public Object a(Object receiver) {
        return new ContentDescriptionSetter(fieldKey, kind).invoke(receiver);
    }
}
