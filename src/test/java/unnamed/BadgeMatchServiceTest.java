/*
 * Sends the badge service one match request over its bound Messenger and checks the matched
 * indices in the reply; the service matches on its executor and answers through the replyTo
 * Messenger on the main looper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.renvorio.capyplayer.tv.core.data.badges.BadgeMatchService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** J32's rule matching: a MSG_MATCH sent to the bound BadgeMatchService is answered with the indices of the matching patterns. */
@RunWith(RobolectricTestRunner.class)
public class BadgeMatchServiceTest {
    @Test
    public void matchMessageIsAnsweredWithMatchingPatternIndices() throws Exception {
        BadgeMatchService service = Robolectric.buildService(BadgeMatchService.class).create().get();
        Messenger messenger = new Messenger(service.onBind(null));
        final Message[] reply = new Message[1];
        Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper(), msg -> {
            // Message.obtain copies the reply, since the looper recycles the original once the
            // handler returns.
            reply[0] = Message.obtain(msg);
            return true;
        }));
        Message request = Message.obtain(null, BadgeMatchService.MSG_MATCH);
        Bundle data = new Bundle();
        data.putString("text", "Movie.2160p.HDR.mkv");
        // For "Movie.2160p.HDR.mkv", index 0 "1080p" misses, index 1 "2160p" matches and index 2
        // "(?i)hdr" matches regardless of case, giving {1, 2}.
        data.putStringArrayList("patterns", new ArrayList<>(Arrays.asList("1080p", "2160p", "(?i)hdr")));
        request.setData(data);
        request.replyTo = replyTo;
        messenger.send(request);
        shadowOf(Looper.getMainLooper()).idle();
        // Shutting the executor down and awaiting it lets the queued match finish; the next idle
        // then delivers its reply on the main looper.
        service.executor.shutdown();
        service.executor.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(reply[0]);
        assertArrayEquals(new int[] {1, 2}, reply[0].getData().getIntArray("matches"));
    }
}
