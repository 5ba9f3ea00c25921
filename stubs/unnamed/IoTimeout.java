// Stands in for Okio's Timeout as sinks name it; NONE never fires.
package unnamed;

import java.util.concurrent.TimeUnit;

public class IoTimeout extends Timeout {
    public static final IoTimeout NONE = new IoTimeout() {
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
