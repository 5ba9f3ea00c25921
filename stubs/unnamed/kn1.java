// Stands in for a slot's enabled effect under the obfuscated name kn1 (ComposeContentLambda2 kind 1, keyed on enabled): a slot that becomes enabled takes focus.
package unnamed;

public final class kn1 implements hi2 {
    public final boolean enabled;
    public final g27 slot;

    public kn1(boolean enabled, g27 slot, Object continuation) {
        this.enabled = enabled;
        this.slot = slot;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        if (enabled) {
            slot.e.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
