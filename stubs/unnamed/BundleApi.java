// Stands in for androidx.core's BundleCompat (API 33+ typed lookup) under the name BundleApi: the ActivityResult a registry kept under a key.
package unnamed;

import android.os.Bundle;

public final class BundleApi {
    private BundleApi() {
    }

    public static Object getResult(String key, Bundle bundle) {
        return bundle.getParcelable(key, ResultParcel.class);
    }
}
