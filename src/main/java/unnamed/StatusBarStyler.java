package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class StatusBarStyler extends wu1 {

    @Override
    public void b(fh6 statusStyle, fh6 navigationStyle, Window window, View view, boolean isLightBackground, boolean unused) {
        statusStyle.getClass();
        navigationStyle.getClass();
        window.getClass();
        view.getClass();
        n95.H(window, false);
        // Status bar color is statusStyle.b on a light background and statusStyle.a otherwise.
        // Navigation always takes navigationStyle.b.
        window.setStatusBarColor(isLightBackground ? statusStyle.b : statusStyle.a);
        window.setNavigationBarColor(navigationStyle.b);
        yd5 keyboardController = new yd5(view);
        // The controller class is chosen by SDK level: 35 and up, 30 and up, 26 and up, else the
        // oldest. Each receives !isLightBackground.
        int i = Build.VERSION.SDK_INT;
        (i >= 35 ? new cg7(window, keyboardController) : i >= 30 ? new bg7(window, keyboardController) : i >= 26 ? new ag7(window, keyboardController) : new zf7(window, keyboardController)).F(!isLightBackground);
    }
}
