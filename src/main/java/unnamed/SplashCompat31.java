// Stands in for androidx core-splashscreen's SplashScreen.Impl31 (the system draws the splash; only the post-splash theme is set).
package unnamed;

import android.util.TypedValue;
import com.renvorio.capyplayer.tv.MainActivity;
import com.renvorio.capyplayer.tv.R;

/**
 * The splash screen from API 31, where the system draws the splash from the theme: only the theme
 * the activity takes after the splash (postSplashScreenTheme) is applied here.
 */
public final class SplashCompat31 extends MediaContentParser {
    public SplashCompat31(MainActivity activity) {
        super((android.content.Context) activity);
    }

    @Override
    public void applySplashTheme() {
        TypedValue value = new TypedValue();
        MainActivity activity = (MainActivity) this.primary;
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }
}
