// Stands in for Media3's AudioRendererEventListener.EventDispatcher.skipSilenceEnabledChanged lambda under the name MuteRunnable.
package unnamed;

public final class MuteRunnable implements Runnable {
    public final Listeners listeners;
    public final boolean value;

    public MuteRunnable(Listeners listeners, boolean value) {
        this.listeners = listeners;
        this.value = value;
    }

    @Override
    public void run() {
        listeners.listener().onSkipSilenceEnabledChanged(value);
    }
}
