package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The ExoPlayer engine of a player session, beside MpvPlayerCore. Its player is built on the
 * application looper; posted work runs on mainHandler.
 */
public final class ExoPlaybackEngine {
   /** The video types whose decoders the start looks up once, so the first playback finds them cached. */
   public static final List<String> preferredMimeTypes = ListUtils.listOf(new String[]{"video/avc", "video/hevc", "video/dolby-vision", "video/av01", "video/x-vnd.on2.vp9"});
   public final Context context;
   public final Context appContext;
   public final Handler mainHandler;
   public PlaybackSession2 player;

   public ExoPlaybackEngine(Context context) {
      this.context = context;
      this.appContext = context.getApplicationContext();
      this.mainHandler = new Handler(Looper.getMainLooper());
   }
}
