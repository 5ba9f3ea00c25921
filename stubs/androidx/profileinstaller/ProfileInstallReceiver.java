// Stands in for androidx.profileinstaller's ProfileInstallReceiver: the broadcast receiver whose result code the installer's diagnostics set; no baseline profile is installed here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
