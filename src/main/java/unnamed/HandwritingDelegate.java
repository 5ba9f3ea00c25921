/*
 * Forwards handwriting gestures to the wrapped EditorConnection held in delegate, when one is set.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends InputContentHandler {
    public HandwritingDelegate(EditorConnection connection, ActionHandler handler) {
        super(connection, handler);
    }

    public void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // With no delegate the gesture is dropped, and the consumer is never called.
        EditorConnection ic = this.delegate;
        if (ic != null)
            ic.performHandwritingGesture(gesture, executor, consumer);
    }

    public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        EditorConnection ic = this.delegate;
        // Reports false when there is no delegate; otherwise returns the delegate's answer.
        return ic != null && ic.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
