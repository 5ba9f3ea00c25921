/*
 * Runs one of two actions when a CancellationSignal fires, picked by kind. Kind 0 cancels a
 * CancellableJob with a null argument. Any other kind detaches and then releases the current sink
 * of a SignalSource, both with SignalValue.EMPTY.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelCallback implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CancellableJob) target).cancel(null);
                return;
            default:
                {
                    SignalSource source = (SignalSource) target;
                    if (source != null) {
                        SignalSink sink = source.sink;
                        if (sink != null) {
                            sink.detach(SignalValue.EMPTY);
                        }
                        // The sink is read again after detach, so release goes to whatever sink
                        // the source holds at that point; a null source or sink is skipped.
                        SignalSink currentSink = source.sink;
                        if (currentSink != null) {
                            currentSink.release(SignalValue.EMPTY);
                        }
                    }
                    return;
                }
        }
    }
}
