// Stands in for androidx.activity's back navigation of a ComponentActivity (its back dispatcher owner and dispatcher):
// goBack is a back press, taken by the newest enabled BackHandler (BackHandlers) or else by the activity.
package unnamed

import android.app.Activity
import android.view.KeyEvent

class BackNavigation(private val activity: Activity) {
    fun dispatcher(): BackNavigationDispatcher = BackNavigationDispatcher(activity)
}

class BackNavigationDispatcher(private val activity: Activity) {
    fun goBack() {
        if (!BackHandlers.dispatchBack(KeyEvent.ACTION_UP)) {
            @Suppress("DEPRECATION")
            activity.onBackPressed()
        }
    }
}
