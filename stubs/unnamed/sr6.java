// Stands in for Okio's Timeout under its obfuscated name; d is the timeout that never fires.
package unnamed;

import java.util.concurrent.TimeUnit;

public class sr6 extends Timeout {
    public static final sr6 d = new sr6() {
        @Override
        public Timeout g(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Timeout d(long deadlineNanoTime) {
            return this;
        }

        @Override
        public void f() {
        }
    };
}
