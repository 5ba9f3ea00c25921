/*
 * Holds one immutable snapshot of a component install: an address, a busy flag and nullable
 * preview, error, progress and result. Changes go through copy$default, which builds a new
 * instance from the chosen fields, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class ComponentInstallState {
    public final String address;
    public final boolean busy;
    public final ComponentPreview preview;
    public final String error;
    public final Pair2 progress;
    public final InstallResult result;

    public ComponentInstallState(String address, boolean busy, ComponentPreview preview, String error, Pair2 progress, InstallResult result) {
        this.address = address;
        this.busy = busy;
        this.preview = preview;
        this.error = error;
        this.progress = progress;
        this.result = result;
    }

    /**
     * Each mask bit, in constructor order from 1 for address up to 32 for result, means that field
     * is taken from cis instead of from the argument. For example, mask 61 (1+4+8+16+32) keeps
     * every field except busy, so only the passed busy changes.
     */
    public static ComponentInstallState copy$default(ComponentInstallState cis, String address, boolean busy, ComponentPreview preview, String error, Pair2 progress, InstallResult result, int mask) {
        if ((mask & 1) != 0) {
            address = cis.address;
        }
        if ((mask & 2) != 0) {
            busy = cis.busy;
        }
        if ((mask & 4) != 0) {
            preview = cis.preview;
        }
        if ((mask & 8) != 0) {
            error = cis.error;
        }
        if ((mask & 16) != 0) {
            progress = cis.progress;
        }
        if ((mask & 32) != 0) {
            result = cis.result;
        }
        // These getClass calls throw NullPointerException when cis or the resolved address is
        // null, so a copy is never built with a null address.
        cis.getClass();
        address.getClass();
        return new ComponentInstallState(address, busy, preview, error, progress, result);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ComponentInstallState)) {
                return false;
            }
            ComponentInstallState componentInstallState = (ComponentInstallState) obj;
            // address and busy are compared directly and the four nullable fields through
            // StringUtils3.nullSafeEquals, stopping at the first difference.
            if (!this.address.equals(componentInstallState.address) || this.busy != componentInstallState.busy || !StringUtils3.nullSafeEquals(this.preview, componentInstallState.preview) || !StringUtils3.nullSafeEquals(this.error, componentInstallState.error) || !StringUtils3.nullSafeEquals(this.progress, componentInstallState.progress) || !StringUtils3.nullSafeEquals(this.result, componentInstallState.result)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds each field into a running value by multiplying by 31 before adding the next hash,
        // and a null field adds 0; address and busy are combined first through
        // Utils.hashCombineBoolean.
        int hashCombineBoolean = Utils.hashCombineBoolean(this.address.hashCode() * 31, 31, this.busy);
        ComponentPreview componentPreview = this.preview;
        int previewHash = (hashCombineBoolean + (componentPreview == null ? 0 : componentPreview.hashCode())) * 31;
        String str = this.error;
        int errorHash = (previewHash + (str == null ? 0 : str.hashCode())) * 31;
        Pair2 pair = this.progress;
        int progressHash = (errorHash + (pair == null ? 0 : pair.hashCode())) * 31;
        InstallResult installResult = this.result;
        return progressHash + (installResult != null ? installResult.hashCode() : 0);
    }

    public final String toString() {
        return "ComponentInstallState(address=" + this.address + ", busy=" + this.busy + ", preview=" + this.preview + ", error=" + this.error + ", progress=" + this.progress + ", result=" + this.result + ")";
    }
}
