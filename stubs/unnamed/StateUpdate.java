// Stands in for the playback-thread half of Media3's BackgroundThreadStateHandler.updateStateAsync under the name StateUpdate:
// the playback thread's value becomes value, and the listener hears (old, new) when it changed.
package unnamed;

public final class StateUpdate implements Runnable {
    public final AudioSessionState state;
    public final Object value;
    public final int kind;

    public StateUpdate(AudioSessionState state, Object value, int kind) {
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object previous = state.value;
        state.value = value;
        if (!previous.equals(value)) {
            ((ValueListener) state.listener).onChange(previous, value);
        }
    }
}
