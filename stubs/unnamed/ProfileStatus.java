// Stands in for androidx.profileinstaller's ProfileVerifier.CompilationStatus under the name ProfileStatus: the result code of the baseline profile check and its two flags.
package unnamed;

public final class ProfileStatus {
    public final int code;
    public final boolean compiledWithProfile;
    public final boolean enqueued;

    public ProfileStatus(int code, boolean compiledWithProfile, boolean enqueued) {
        this.code = code;
        this.compiledWithProfile = compiledWithProfile;
        this.enqueued = enqueued;
    }
}
