// Stands in for androidx.profileinstaller's ProfileVerifier under the name ProfileStatusReader. Here no ART baseline profile is
// installed or compiled, so the status is RESULT_CODE_NO_PROFILE (0), neither compiled with a profile nor enqueued.
package unnamed;

import android.content.Context;

public final class ProfileStatusReader {
    public static final int RESULT_CODE_NO_PROFILE = 0;

    private ProfileStatusReader() {
    }

    public static ProfileStatus read(Context context, boolean forceVerifyCurrentProfile) {
        context.getClass();
        return new ProfileStatus(RESULT_CODE_NO_PROFILE, false, false);
    }
}
