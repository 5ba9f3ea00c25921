/*
 * Shared atomic reference, starting as ArrangementStrategy.NONE, readable and replaceable from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ThemeHolder {
    public static final AtomicReference current = new AtomicReference<>(ArrangementStrategy.NONE);
}
