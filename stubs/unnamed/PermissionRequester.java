// Stands in for androidx.activity.compose's ManagedActivityResultLauncher of a permission contract
// (rememberLauncherForActivityResult): launch answers at once when every permission is held,
// otherwise asks the activity, whose onRequestPermissionsResult hands the answer back (dispatch).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.SparseArray;

public final class PermissionRequester {
    private static final SparseArray<PermissionRequester> waiting = new SparseArray<>();
    private static int nextRequestCode = 1;

    public final ResultContract contract;
    public Callback onResult;
    public Activity activity;

    public PermissionRequester(ResultContract contract, Callback onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void launch(Object input) {
        String[] permissions = this.contract.permissions(input);
        int[] grants = new int[permissions.length];
        boolean allHeld = true;
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = this.activity.checkSelfPermission(permissions[i]);
            allHeld &= grants[i] == 0;
        }
        if (allHeld) {
            this.onResult.invoke(this.contract.parseResult(permissions, grants));
            return;
        }
        // Request codes use the low 16 bits only, as Activity requires.
        int requestCode = nextRequestCode;
        nextRequestCode = nextRequestCode % 0xffff + 1;
        waiting.put(requestCode, this);
        this.activity.requestPermissions(permissions, requestCode);
    }

    /** Forgets a request still waiting for its answer, as when the launcher leaves the composition. */
    public void unregister() {
        synchronized (waiting) {
            int index = waiting.indexOfValue(this);
            if (index >= 0) {
                waiting.removeAt(index);
            }
        }
    }

    /** Hands a permission answer to the launcher that asked; false when no launcher asked with this code. */
    public static boolean dispatch(int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester requester = waiting.get(requestCode);
        if (requester == null) {
            return false;
        }
        waiting.remove(requestCode);
        requester.onResult.invoke(requester.contract.parseResult(permissions, grantResults));
        return true;
    }

    /** rememberLauncherForActivityResult: one launcher per place in the composition, answering to the latest onResult. */
    public static PermissionRequester remember(ResultContract contract, Callback onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new PermissionRequester(contract, onResult);
            composer.updateRememberedValue(remembered);
        }
        PermissionRequester requester = (PermissionRequester) remembered;
        requester.onResult = onResult;
        requester.activity = (Activity) context;
        return requester;
    }
}
