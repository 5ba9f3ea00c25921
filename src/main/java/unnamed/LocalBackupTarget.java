package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

/**
 * Where a local backup is written: the launcher of the system's create-document screen (a JSON
 * file the user names and places). launch opens it; when the activity's result comes back
 * (dispatch), onResult gets the chosen document's Uri, or null when the user cancelled. Without an
 * activity that handles the request, launch throws ActivityNotFoundException (ActionLambda kind 7
 * shows its message then).
 */
public final class LocalBackupTarget {
    private static final SparseArray<LocalBackupTarget> waiting = new SparseArray<>();
    private static int nextRequestCode = 1;

    public final Activity activity;
    public Callback onResult;

    public LocalBackupTarget(Activity activity, Callback onResult) {
        this.activity = activity;
        this.onResult = onResult;
    }

    /**
     * Opens the system's open-document screen for a backup file of one of the MIME types (the
     * backup page's import, ImportAction); onResult gets the chosen document's Uri, or null.
     */
    public void launchOpen(String[] mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        start(intent);
    }

    public void launch(String fileName) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);
        start(intent);
    }

    private void start(Intent intent) {
        int requestCode;
        synchronized (waiting) {
            // Request codes use the low 16 bits only, as Activity requires.
            requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xffff + 1;
            waiting.put(requestCode, this);
        }
        try {
            this.activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            synchronized (waiting) {
                waiting.remove(requestCode);
            }
            throw e;
        }
    }

    /** Hands an activity result to the target that asked; false when none asked with this code. */
    public static boolean dispatch(int requestCode, int resultCode, Intent data) {
        LocalBackupTarget target;
        synchronized (waiting) {
            target = waiting.get(requestCode);
            if (target == null) {
                return false;
            }
            waiting.remove(requestCode);
        }
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        target.onResult.invoke(uri);
        return true;
    }
}
