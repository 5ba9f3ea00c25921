// Stands in for Media3's HandlerWrapper.Message (SystemHandlerWrapper.SystemMessage): a pooled Android message, sent once and then returned to the pool.
package unnamed;

import android.os.Message;

public abstract class PooledMessage {
    public Message message;

    public void sendToTarget() {
        message.sendToTarget();
        message = null;
        synchronized (MessageDispatcher.messagePool) {
            MessageDispatcher.messagePool.add(this);
        }
    }

    /** Returns the message to the pool without sending it (SystemMessage.recycle). */
    public void recycle() {
        message = null;
        synchronized (MessageDispatcher.messagePool) {
            if (MessageDispatcher.messagePool.size() < 50) {
                MessageDispatcher.messagePool.add(this);
            }
        }
    }
}
