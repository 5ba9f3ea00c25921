/*
 * Moves each observer through lifecycle events until it reaches the owner's state, and defers
 * state changes made during a dispatch to the sync already running; it departs from
 * androidx.lifecycle where noted below.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

// Stands in for androidx.lifecycle LifecycleRegistry, the registry of the renamed lifecycle copy:
// it keeps each observer in an ExtentTracker (ObserverWithState) and walks it through the events
// between its state and the owner's, older observers first on the way up and last on the way down.
// add/register(observer) are addObserver; handleEvent/register(event) are handleLifecycleEvent.
public class Payload extends ef3 {
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LifecycleState.INITIALIZED);
    private final WeakReference<cf3> owner;
    private LinkedHashMap<Object, ExtentTracker> observers = new LinkedHashMap<>();
    private final ArrayList<LifecycleState> parentStates = new ArrayList<>();
    private int addingObserverCounter;
    private boolean handlingEvent;
    private boolean newEventOccurred;

    public Payload(cf3 owner) {
        this.owner = new WeakReference<>(owner);
    }

    /**
     * enforceMainThread is ignored and no method here checks the thread, unlike LifecycleRegistry,
     * which by default throws off the main thread.
     */
    public Payload(cf3 owner, boolean enforceMainThread) {
        this(owner);
    }

    @Override
    public LifecycleState getCurrentState() {
        return state;
    }

    /** Lifecycle.currentStateFlow: the current state, as a flow that a composable can collect. */
    @Override
    public kotlinx.coroutines.flow.StateFlow getCurrentStateFlow() {
        return stateFlow;
    }

    public void setCurrentState(LifecycleState next) {
        moveToState(next);
    }

    public void handleEvent(Event2 event) {
        moveToState(event.position());
    }

    public final void register(Event2 event) {
        handleEvent(event);
    }

    public final void register(Object observer) {
        addObserver(observer);
    }

    public final void add(Object observer) {
        addObserver(observer);
    }

    private void moveToState(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner.get());
        }
        state = next;
        // The flow takes the new state at once, before any observer moves and even when the change
        // is deferred, unlike LifecycleRegistry, which sets it at the end of sync.
        stateFlow.setValue(next);
        if (handlingEvent || addingObserverCounter != 0) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (state == LifecycleState.DESTROYED) {
            observers = new LinkedHashMap<>();
        }
    }

    @Override
    public void addObserver(Object observer) {
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        ExtentTracker tracker = new ExtentTracker();
        tracker.minimum = initial;
        tracker.delegate = adapt(observer);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, tracker);
        cf3 lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        boolean reentrance = addingObserverCounter != 0 || handlingEvent;
        LifecycleState target = targetState(observer);
        addingObserverCounter++;
        while (tracker.minimum.compareTo(target) < 0 && observers.containsKey(observer)) {
            parentStates.add(tracker.minimum);
            Event2 event = Event2.upFrom(tracker.minimum);
            if (event == null) {
                throw new IllegalStateException("no event up from " + tracker.minimum);
            }
            tracker.update((Context2) lifecycleOwner, event);
            parentStates.remove(parentStates.size() - 1);
            target = targetState(observer);
        }
        if (!reentrance) {
            sync();
        }
        addingObserverCounter--;
    }

    @Override
    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    /**
     * Anything not already a Delegate throws here, unlike LifecycleRegistry, which wraps any
     * LifecycleObserver through Lifecycling.
     */
    private static Delegate adapt(Object observer) {
        if (observer instanceof Delegate) {
            return (Delegate) observer;
        }
        throw new IllegalArgumentException("not a lifecycle observer: " + observer);
    }

    // The lowest of the owner's state, the state of the observer added just before this one and
    // the state of an observer being dispatched to, so that no observer overtakes an older one.
    private LifecycleState targetState(Object observer) {
        LifecycleState previous = null;
        ExtentTracker before = null;
        for (Map.Entry<Object, ExtentTracker> entry : observers.entrySet()) {
            if (entry.getKey() == observer) {
                break;
            }
            before = entry.getValue();
        }
        if (before != null) {
            previous = before.minimum;
        }
        LifecycleState parent = parentStates.isEmpty() ? null : parentStates.get(parentStates.size() - 1);
        LifecycleState result = state;
        if (previous != null && previous.compareTo(result) < 0) {
            result = previous;
        }
        if (parent != null && parent.compareTo(result) < 0) {
            result = parent;
        }
        return result;
    }

    /**
     * Every observer is compared with the current state, where LifecycleRegistry compares only the
     * eldest and the newest.
     */
    private boolean isSynced() {
        if (observers.isEmpty()) {
            return true;
        }
        for (ExtentTracker tracker : observers.values()) {
            if (tracker.minimum != state) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        cf3 lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            newEventOccurred = false;
            ExtentTracker eldest = observers.values().iterator().next();
            if (state.compareTo(eldest.minimum) < 0) {
                backwardPass((Context2) lifecycleOwner);
            }
            ExtentTracker newest = null;
            for (ExtentTracker tracker : observers.values()) {
                newest = tracker;
            }
            if (!newEventOccurred && newest != null && state.compareTo(newest.minimum) > 0) {
                forwardPass((Context2) lifecycleOwner);
            }
        }
        newEventOccurred = false;
    }

    private void forwardPass(Context2 lifecycleOwner) {
        ArrayList<Map.Entry<Object, ExtentTracker>> entries = new ArrayList<>(observers.entrySet());
        for (Map.Entry<Object, ExtentTracker> entry : entries) {
            if (newEventOccurred) {
                return;
            }
            ExtentTracker tracker = entry.getValue();
            while (tracker.minimum.compareTo(state) < 0 && !newEventOccurred && observers.get(entry.getKey()) == tracker) {
                parentStates.add(tracker.minimum);
                Event2 event = Event2.upFrom(tracker.minimum);
                if (event == null) {
                    throw new IllegalStateException("no event up from " + tracker.minimum);
                }
                tracker.update(lifecycleOwner, event);
                parentStates.remove(parentStates.size() - 1);
            }
        }
    }

    private void backwardPass(Context2 lifecycleOwner) {
        ArrayList<Map.Entry<Object, ExtentTracker>> entries = new ArrayList<>(observers.entrySet());
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (newEventOccurred) {
                return;
            }
            Map.Entry<Object, ExtentTracker> entry = entries.get(i);
            ExtentTracker tracker = entry.getValue();
            while (tracker.minimum.compareTo(state) > 0 && !newEventOccurred && observers.get(entry.getKey()) == tracker) {
                Event2 event = Event2.downFrom(tracker.minimum);
                if (event == null) {
                    throw new IllegalStateException("no event down from " + tracker.minimum);
                }
                parentStates.add(event.position());
                tracker.update(lifecycleOwner, event);
                parentStates.remove(parentStates.size() - 1);
            }
        }
    }
}
