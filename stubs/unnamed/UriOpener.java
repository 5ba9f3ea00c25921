// Stands in for Compose's AndroidUriHandler (LocalUriHandler) under the name UriOpener: opens a URI with an ACTION_VIEW intent from its context.
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriOpener {
    public final Context context;

    public UriOpener(Context context) {
        this.context = context;
    }

    /** Opens uri; throws IllegalArgumentException when no activity can. */
    public void openUri(String uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException("Can't open " + uri + ".", e);
        }
    }
}
