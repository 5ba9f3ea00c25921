package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

/**
 * The timeout of one badge rule run of BadgeMatchService: posted on the service's main handler when
 * the run is queued, and removed by the run (BackgroundTask kind 0) once it has replied. If it fires
 * first, the client gets the error reply (what=2) instead of waiting for an answer.
 */
public final class PendingCallback implements Runnable {
    public final Messenger replyTo;

    public PendingCallback(Messenger replyTo) {
        this.replyTo = replyTo;
    }

    @Override
    public void run() {
        if (replyTo == null) {
            return;
        }
        try {
            Message reply = Message.obtain((Handler) null, 2);
            Bundle data = new Bundle();
            data.putString("error", AppUtils.getLocalizedString("徽章规则执行超时", "Badge rule execution timed out"));
            reply.setData(data);
            replyTo.send(reply);
        } catch (Throwable ignored) {
            // The client is gone; nobody is waiting for the reply.
        }
    }
}
