/*
 * Forwards rich content that an input method commits (InputContentInfo, flags and extras) to the
 * wrapped EditorConnection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputContentHandler extends InputConnectionProxy {

    public InputContentHandler(final EditorConnection editorConnection, final ActionHandler actionHandler) {
        super(editorConnection, actionHandler);
    }

    @Override
    public final boolean commitContent(final InputContentInfo inputContentInfo, final int n, final Bundle bundle) {
        // The delegate is read once into a local; with no delegate the content is refused by
        // returning false.
        final EditorConnection delegate = this.delegate;
        if (delegate != null) {
            return delegate.commitContent(inputContentInfo, n, bundle);
        }
        return false;
    }

}
