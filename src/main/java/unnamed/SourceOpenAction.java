package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The player route's sources screen's links (ComposeScreenLambda case 12, kind 0): a link opens in the app that views it, when there is one. */
public final class SourceOpenAction implements Callback {
    public final AppContainer app;
    public final Context context;
    public final int kind;

    public SourceOpenAction(AppContainer app, Context context, int kind) {
        this.app = app;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.log(AppUtils.getLocalizedString("无法打开链接", "Cannot open the link"));
        }
        return o57.a;
    }
}
