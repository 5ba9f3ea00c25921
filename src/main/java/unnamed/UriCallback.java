/*
 * Declares handleUri, returning a boolean for a Uri, buffer and flag, plus onReady.
 */
package unnamed;

import android.net.Uri;

public interface UriCallback {
    boolean handleUri(Uri uri, ByteBuffer2 byteBuffer2, boolean z);

    void onReady();
}
