package unnamed;

import android.view.View;

/**
 * The tag a progress indicator carries: its view, the spec's tag and the error it shows.
 */
public final class ViewTag {
    public final View view;
    public final Object tag;
    public final int code;
    public final String message;

    public ViewTag(View view, Object tag, int code, String message) {
        this.view = view;
        this.tag = tag;
        this.code = code;
        this.message = message;
    }
}
