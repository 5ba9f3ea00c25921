/*
 * Runnable that holds a kind code, a target and an int argument. On run it casts the target by
 * kind and applies the argument, as one of five actions: an IntConsumer call, an audio focus
 * change, an observed slot update, a store result delivery, or a slot release followed by an
 * event. Two constructors fix the kind and the generic one takes it from its caller. Any kind
 * other than 0 to 3 runs the release branch.
 */
package unnamed;

import android.os.Looper;

import java.util.function.IntConsumer;

public final class ObjectRunnable implements Runnable {
    /**
     * Selects the branch in run. It must match the target's type, or the cast there throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public final int arg;

    /**
     * Always kind 3, the store branch, with value as the id to look up.
     */
    public ObjectRunnable(ObservableStore controller, int value, ArrangementStrategy playbackProgress) {
        kind = 3;
        target = controller;
        arg = value;
    }

    @Override
    public final void run() {
        int operation = kind;
        int value = arg;
        Object subject = target;

        switch (operation) {
            case 0: {
                IntConsumer consumer = (IntConsumer)subject;
                consumer.accept(value);
                break;
            }
            case 1: {
                AudioFocusForwarder forwarder = (AudioFocusForwarder)subject;
                forwarder.delegate.onAudioFocusChange(value);
                break;
            }
            case 2: {
                Listeners v = (Listeners)subject;
                Object w = v.target;
                // Ensures HandlerFactory is initialized.
                String tag = HandlerFactory.tag;
                SurfaceCallbacks callbacks = (SurfaceCallbacks)w;
                AudioSessionState x = callbacks.host.slot;
                ConstantFunction z = new ConstantFunction(value);
                x.getClass();
                // run must be on the dispatcher handler's looper. It then counts the call and
                // posts a SlotTask for the new value before swapping that value in.
                TextAppender.ensureTrue(Looper.myLooper() == ((HandlerDispatcher)x.dispatcher).handler.getLooper());
                x.count++;
                x.post(new SlotTask(9, x, z));
                Integer e = (Integer)x.value;
                Integer y = Integer.valueOf(value);
                Object fun = x.value;
                x.value = y;
                // The listener hears only real changes. The old value must be non-null, because
                // equals is called on it.
                if (!fun.equals(y)) {
                    ValueListener listener = (ValueListener)x.listener;
                    listener.onChange(fun, y);
                }
                break;
            }
            case 3: {
                ObservableStore observableStore = (ObservableStore)subject;
                Boolean success = Boolean.TRUE;
                Integer id = Integer.valueOf(value);
                // An id with no key does nothing.
                String key = (String)observableStore.keys.get(id);

                if (key != null) {
                    ResultCallbackPair obj = (ResultCallbackPair)observableStore.entries.get(key);

                    LauncherCallback setting = null;
                    if (obj != null) {
                        setting = obj.config;
                    }

                    // With no callback registered, the key leaves pending and TRUE is stored in
                    // values. With one, the callback gets TRUE only if the key was still in
                    // waiting; removing it there means a repeat run does nothing.
                    if (setting == null) {
                        observableStore.pending.remove(key);
                        observableStore.values.put(key, success);
                    } else {
                        LauncherCallback frame = setting;
                        if (observableStore.waiting.remove(key)) {
                            ValueHolder flow = (ValueHolder)frame.flow;
                            Callback register = (Callback)flow.getValue();
                            register.invoke(success);
                        }
                    }
                }
                break;
            }
            default: {
                SlotHolder c = (SlotHolder)subject;
                AnalyticsSink event = c.eventSink;
                // value indexes slots directly, so it must lie within the array. The handle is
                // released before the event is dispatched.
                c.slots[value].handle.release();
                event.dispatch(event.current(), 1033, new EventPayload(2));
                break;
            }
        }
    }

    /**
     * kind comes from id; value comes first in the parameter order.
     */
    public ObjectRunnable(int value, int id, Object target) {
        kind = id;
        this.target = target;
        arg = value;
    }

    /**
     * Always kind 4, which run handles in its default branch, with index as the slot.
     */
    public ObjectRunnable(SlotHolder slotHolder, int index, boolean updated) {
        kind = 4;
        target = slotHolder;
        arg = index;
    }
}
