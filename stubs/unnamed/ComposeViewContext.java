// Stands in for Compose UI's ComposeViewContext: what the compose views under one root view share (the root and its
// host), kept in a WeakReference under R.id.androidx_compose_ui_view_compose_view_context.
package unnamed;

import android.view.View;

public final class ComposeViewContext {
    public final View rootView;

    public ComposeViewContext(View rootView) {
        this.rootView = rootView;
    }
}
