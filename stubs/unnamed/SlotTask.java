// Stands in for the foreground update of Media3's BackgroundThreadStateHandler under the name SlotTask (kind 9): one pending update less; with none left, the application thread's value becomes what update makes of it.
package unnamed;

import java.util.function.Function;

public final class SlotTask implements Runnable {
    public final int kind;
    public final AudioSessionState state;
    public final Function update;

    public SlotTask(int kind, AudioSessionState state, Function update) {
        this.kind = kind;
        this.state = state;
        this.update = update;
    }

    @Override
    public void run() {
        state.count--;
        if (state.count == 0) {
            state.appValue = update.apply(state.appValue);
        }
    }
}
