// Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback under the name ProfileListener: told the install's diagnostics and its result code.
package unnamed;

public interface ProfileListener {
    /** DIAGNOSTIC_PROFILE_IS_COMPRESSED. */
    void logCompressedProfile();

    /** The result code (RESULT_*) and, for the failures, its Throwable. */
    void onResultReceived(int code, Object data);
}
