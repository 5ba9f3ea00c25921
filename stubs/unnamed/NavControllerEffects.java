// Stands in for the set-up effects Navigation Compose's NavHost runs on its controller, under the name NavControllerEffects: the host's controller handles Back (enableOnBackPressed(true)); the compact controller's owners are its activity's already.
package unnamed;

public final class NavControllerEffects {
    private NavControllerEffects() {
    }

    public static void attach(NavigationController navController, androidx.compose.runtime.Composer composer, int changed) {
        navController.enabled = true;
    }
}
