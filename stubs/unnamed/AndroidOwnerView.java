// Stands in for Compose's AndroidComposeView as an Owner: the host view, and the ViewGroup (androidViewsHandler) that holds the Android views of its composition.
package unnamed;

import android.view.ViewGroup;

public interface AndroidOwnerView extends NodeOwner {
    ViewGroup getAndroidViewsHandler$ui();
}
