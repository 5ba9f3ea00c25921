/*
 * Thin wrapper over an Android Handler whose DispatchMessage holders come from one static pool
 * shared by all instances. obtain pops the most recently pooled holder under the pool's lock, or
 * makes a new one when the pool is empty. The obtainMessage variants then fill it with a Handler
 * message. The other methods post, send or remove through the same handler.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageDispatcher {
    public final Handler handler;
    /**
     * The 50 is only the initial ArrayList capacity, not a cap on the pool size.
     */
    public static final ArrayList messagePool = new ArrayList(50);

    public MessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    public static DispatchMessage obtain() {
        ArrayList arrayList = MessageDispatcher.messagePool;
        synchronized (arrayList) {
            // Last-in, first-out. Taking from the end avoids shifting elements in the ArrayList.
            return arrayList.isEmpty() ? new DispatchMessage() : (DispatchMessage)arrayList.remove(arrayList.size() - 1);
        }
    }

    public final DispatchMessage obtainMessage(int message) {
        DispatchMessage dispatchMessage = obtain();
        dispatchMessage.message = this.handler.obtainMessage(message);
        return dispatchMessage;
    }


    public final DispatchMessage obtainMessage(int message, Object payload) {
        // Same as obtainMessageWithPayload; this overload simply delegates to it.
        return obtainMessageWithPayload(message, payload);
    }

    public final DispatchMessage obtainMessageWithPayload(int message, Object payload) {
        DispatchMessage dispatchMessage = obtain();
        dispatchMessage.message = this.handler.obtainMessage(message, payload);
        return dispatchMessage;
    }


    public final void post(Runnable task) {
        this.handler.post(task);
    }


    public final void cancelAll() {
        // A null token makes Handler remove every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void cancelMessages(int select) {
        TextAppender.ensureTrueOrExit(select != 0);
        this.handler.removeMessages(select);
    }

    public final void sendEmpty(int status) {
        this.handler.sendEmptyMessage(status);
    }
}
