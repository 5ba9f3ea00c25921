// Stands in for Media3's Util.newSingleThreadExecutor thread factory under the obfuscated name su0: every thread it makes carries the given name.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class su0 implements ThreadFactory {
    private final String name;
    private final int kind;

    public su0(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
