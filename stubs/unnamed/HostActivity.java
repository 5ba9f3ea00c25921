package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// Stands in for androidx.activity ComponentActivity (an Android-only AAR, on no class path here):
// an Activity that owns a lifecycle (payload), fed by the renamed ReportFragment copy
// (LifecycleInitializer), and a store of view models that outlives configuration changes only.
public class HostActivity extends Activity implements Context2, ViewModelStoreOwner {
    public final Payload payload = new Payload(this);
    /** ComponentActivity's fullyDrawnReporter (a lazy one, as DrawSyncExecutor reads it). */
    public final kotlin.Lazy<FullyDrawnReporter> drawReporter = kotlin.LazyKt.lazy(FullyDrawnReporter::new);
    private ViewModelStore viewModelStore;

    @Override
    public Payload g() {
        return payload;
    }

    /**
     * ComponentActivity hands an activity's result to the launcher that asked for it (its
     * ActivityResultRegistry); here the launchers are the backup page's document screens
     * (LocalBackupTarget). A result no launcher asked for goes to the Activity as before.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (!LocalBackupTarget.dispatch(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * ComponentActivity's fallback back press, posted when no back callback took it: the Activity's
     * own onBackPressed (which finishes it); after the state is saved it is dropped, as there.
     */
    public static void runDeferred(HostActivity activity) {
        try {
            activity.onBackPressed();
        } catch (IllegalStateException e) {
            if (!"Can not perform this action after onSaveInstanceState".equals(e.getMessage())) {
                throw e;
            }
        }
    }

    /** ComponentActivity's back navigation: backNavigation().dispatcher().goBack() is a back press. */
    public final BackNavigation backNavigation() {
        return new BackNavigation(this);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleInitializer.install(this);
    }

    /** Permission answers go to the launcher that asked (PermissionRequester), as ComponentActivity's result registry does. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!PermissionRequester.dispatch(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        payload.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
