/*
 * Suspension frame for SettingsHolder.load: it stores the resumed result, sets the high bit of
 * labelBits and calls load on the owner again with null and itself.
 */
package unnamed;

// Continuation for SettingsHolder.load
public final class SettingsContinuation extends Continuation2 {
    public final SettingsHolder owner;
    public int labelBits;
    public Object value;

    public SettingsContinuation(SettingsHolder owner, ResumableCallback delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelBits |= 0x80000000;
        return this.owner.load(null, this);
    }
}
