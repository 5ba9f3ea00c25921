// Stands in for Compose's DialogWrapper under the name ComposeDialog: the platform dialog a Dialog composable shows, and the composition of its content (disposed when the Dialog leaves).
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ComposeDialog extends Dialog {
    public DisposeHandle content;

    public ComposeDialog(Context context) {
        super(context);
    }
}
