// Stands in for the QuickJS binding's timeout error: what QuickJs.evaluate throws when a run outlasts its evaluation timeout.
package unnamed;

import com.dokar.quickjs.QuickJsException;

public class ScriptTimeoutException extends QuickJsException {
    public ScriptTimeoutException(String message) {
        super(message);
    }
}
