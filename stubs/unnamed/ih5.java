// Stands in for Media3's ReleasableExecutor under the obfuscated name ih5: runs tasks on the executor k; release is l.accept(k).
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ih5 implements Executor {
    public final Executor k;
    public final Consumer<Object> l;

    public ih5(Executor k, Consumer<Object> l) {
        this.k = k;
        this.l = l;
    }

    @Override
    public void execute(Runnable command) {
        k.execute(command);
    }
}
