/*
 * Runnable that performs one of two jobs, chosen by kind, and casts its four Object slots to
 * different types for each job. For kind 0 the slots hold a request Bundle, an optional reply
 * Messenger, the BadgeMatchService whose main Handler is used, and a pending callback. That job
 * tests the Bundle's "text" against every regex in "patterns", replies with the indices that
 * matched or with an error message, and then removes the callback. Every other kind passes the
 * slots as context, name, device info and string to PerfLog.openSession.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Result;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the job in run: 0 is badge matching, and any other value opens a log session.
     */
    public final int kind;
    public final Object input;
    public final Object output;
    public final Object owner;
    public final Object callback;

    /**
     * Stores the slots as given; run casts them by kind, so a wrong type fails only when run
     * executes.
     */
    public BackgroundTask(Object input, Object output, Object owner, Object callback, int kind) {
        this.kind = kind;
        this.input = input;
        this.output = output;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Matches the text against each pattern and replies with the indices that matched.
                final Bundle bundle = (Bundle) this.input;
                final Messenger messenger = (Messenger) this.output;
                final BadgeMatchService badgeMatchService = (BadgeMatchService) this.owner;
                final Handler handler = badgeMatchService.mainHandler;
                final PendingCallback timeoutCallback = (PendingCallback) this.callback;
                int i = BadgeMatchService.MSG_MATCH;
                try {
                    Iterable stringArrayList = bundle.getStringArrayList("patterns");
                    // A missing pattern list counts as empty, so the reply carries an empty index
                    // array.
                    if (stringArrayList == null) {
                        EmptyLists emptyList = EmptyLists.INSTANCE;
                        stringArrayList = emptyList;
                    }
                    String string = bundle.getString("text");
                    // Missing text is matched as the empty string.
                    if (string == null) {
                        string = "";
                    }
                    ArrayList matches = new ArrayList();
                    Iterator it = stringArrayList.iterator();
                    // index is the position in the pattern list, so reply entries follow the
                    // caller's order; e.g. patterns ["a", "b+"] against "bb" yield [1].
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        Integer match = null;
                        // A negative index means the counter wrapped past Integer.MAX_VALUE, which
                        // is reported as an index overflow.
                        if (index >= 0) {
                            // Each pattern is compiled anew and searched with find, so it may
                            // match anywhere in the text; an invalid regex throws and gets the
                            // error reply.
                            if (Pattern.compile((String) next).matcher(string).find()) {
                                match = Integer.valueOf(index);
                            }
                            if (match != null) {
                                matches.add(match);
                            }
                            index = nextIndex;
                        } else {
                            ListUtils2.throwIndexOverflow();
                            throw null;
                        }
                    }
                    int[] is = ListUtils.toIntArray(matches);
                    if (messenger != null) {
                        // Message what 1 carries the "matches" int array.
                        Message reply = Message.obtain((Handler) null, 1);
                        Bundle replyData = new Bundle();
                        replyData.putIntArray("matches", is);
                        reply.setData(replyData);
                        messenger.send(reply);
                    }
                } catch (Throwable e) {
                    if (messenger != null) {
                        try {
                            // Message what 2 carries an "error" string that names the exception's
                            // simple class name; a failure while sending it is dropped.
                            Message errorReply = Message.obtain((Handler) null, 2);
                            Bundle errorData = new Bundle();
                            errorData.putString("error", AppUtils.getLocalizedStringFormatted("徽章规则执行失败（{0}）", "Badge rule execution failed ({0})", e.getClass().getSimpleName()));
                            errorReply.setData(errorData);
                            messenger.send(errorReply);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Reached after both the success path and the error path; removing a callback that
                // is not queued does nothing.
                handler.removeCallbacks(timeoutCallback);
                return;
            default:
                // Opens a new performance log session and writes its header.
                PerfLog.openSession((Context) this.input, (String) this.output, (DeviceInfo) this.owner, (String) this.callback);
        }
    }
}
