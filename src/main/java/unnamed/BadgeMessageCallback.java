package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService;

/**
 * The handler of BadgeMatchService's Messenger (kind 0): a MSG_MATCH message (its data: "text" and
 * the "patterns" list) is queued on the service's single worker as a rule run (BackgroundTask kind
 * 0), which replies to the message's replyTo; a timeout is armed on the main handler meanwhile.
 * Other messages are not handled.
 */
public final class BadgeMessageCallback implements Handler.Callback {
    /** How long a rule run may take before the client is told it failed. */
    public static final long TIMEOUT_MS = 10_000L;

    public final int kind;
    public final Object owner;

    public BadgeMessageCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != BadgeMatchService.MSG_MATCH) {
            return false;
        }
        BadgeMatchService service = (BadgeMatchService) owner;
        // The message is recycled once this returns, so its data is copied for the worker.
        Bundle data = new Bundle(msg.getData());
        PendingCallback timeout = new PendingCallback(msg.replyTo);
        service.mainHandler.postDelayed(timeout, TIMEOUT_MS);
        service.executor.execute(new BackgroundTask(data, msg.replyTo, service, timeout, 0));
        return true;
    }
}
