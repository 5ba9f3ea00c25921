// Stands in for Media3's Clock (SystemClock) under the obfuscated name gk6: createHandler is a.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class gk6 {
    /** A handler on the looper's thread (createHandler); callback may be null. */
    public jk6 a(Looper looper, Handler.Callback callback) {
        return new jk6(new Handler(looper, callback));
    }
}
