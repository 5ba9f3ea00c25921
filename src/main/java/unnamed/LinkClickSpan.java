/*
 * Clickable text span that holds a URL span callback but does nothing when it is clicked.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final UrlSpan callback;

    public LinkClickSpan(UrlSpan callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        // Nothing happens on click.
    }
}
