// Stands in for the release step Media3's Loader gives its ReleasableExecutor under the obfuscated name zj3 (kind 0): shuts the executor service down.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public final class zj3 implements Consumer<Object> {
    private final int kind;

    public zj3(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }
}
