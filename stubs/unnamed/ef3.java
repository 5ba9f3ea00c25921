package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Stands in for androidx.lifecycle Lifecycle under its obfuscated name: a holds the reference to
// the lifecycle's coroutine scope, f(observer) removes an observer.
public abstract class ef3 {
    public final bu3 a = new bu3(new AtomicReference());

    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);

    public abstract LifecycleState getCurrentState();

    public abstract kotlinx.coroutines.flow.StateFlow getCurrentStateFlow();

    public final void f(Object observer) {
        removeObserver(observer);
    }
}
