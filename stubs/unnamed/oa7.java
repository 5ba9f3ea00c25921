// Stands in for androidx.core's ViewCompat.UnhandledKeyEventManager under the obfuscated name oa7: d the views with
// unhandled-key listeners, a the views containing them, b the key codes captured on key down, c the last event seen.
package unnamed;

import android.util.SparseArray;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class oa7 {
    public static final ArrayList d = new ArrayList();

    public WeakHashMap a;
    public SparseArray b;
    public WeakReference c;
}
