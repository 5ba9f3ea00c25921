package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * An action of the main screen's pages over the app and the Android context. Kind 1: a text the
 * page hands up (the search field's text when it is clicked) is shown over the screen.
 */
public final class AppContextAction implements Callback {
    public final AppContainer app;
    public final Context context;
    public final int kind;

    public AppContextAction(AppContainer app, Context context, int kind) {
        this.app = app;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        if (text != null && !String.valueOf(text).isEmpty()) {
            Toast.makeText(context, String.valueOf(text), Toast.LENGTH_SHORT).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
