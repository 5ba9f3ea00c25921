// Stands in for androidx.activity's OnBackPressedCallback half of a back handler (BackCallbackBase.secondary): its enabled flag,
// which the activity's own back dispatcher would read (the host's back key goes through the primary half here).
package unnamed;

public final class CallbackRegistration {
    boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
