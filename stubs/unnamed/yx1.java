// Stands in for EmojiCompat's ListenerDispatcher under the obfuscated name yx1: on the main thread, tells each callback that loading succeeded (state 1) or failed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class yx1 implements Runnable {
    public final List a;
    public final int b;
    public final Throwable c;

    public yx1(List callbacks, int loadState, Throwable throwable) {
        this.a = new ArrayList(callbacks);
        this.b = loadState;
        this.c = throwable;
    }

    @Override
    public void run() {
        for (Object callback : a) {
            if (b == 1) {
                ((nb1) callback).a();
            } else {
                ((nb1) callback).b(c);
            }
        }
    }
}
