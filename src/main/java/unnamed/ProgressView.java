package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * The indeterminate progress indicator that a loading slot shows.
 */
public final class ProgressView extends ProgressBar {
    public ProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
