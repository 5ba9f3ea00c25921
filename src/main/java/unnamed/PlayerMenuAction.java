/*
 * Turns a fixed menu index into one action on a PlaybackController. Each call to invoke runs only
 * the branch for the stored index. Indexes 0 to 2 return the player, a thumbnail setting or a
 * thumbnail request (possibly null). The other indexes step episodes, open named sections, reset
 * subtitle or danmaku settings, or find sources, and return Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * One callback per menu entry, chosen by index. Indexes 0 to 2 return a value. The rest act and
 * return Unit. Any index above 27 finds the sources again (findSources).
 */
public final class PlayerMenuAction implements Supplier2 {
    /**
     * The controller that every branch reads from or acts on.
     */
    public final PlaybackController host;

    public PlayerMenuAction(PlaybackController host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // Stays null in case 2 when no playback is prepared, so invoke can return null there.
        ThumbnailRequest bearingRequest = null;
        Unit unit = Unit.INSTANCE;
        PlaybackController controller = this.host;
        switch (index) {
            case 0:
                return controller.player;
            case 1:
                // Reads a fresh settings snapshot on each call. A missing key yields false.
                return controller.settings.snapshot().getBoolean("progressThumbnailsEnabled", false);
            case 2:
                PreparedPlayback playback = controller.preparedPlayback;
                if (playback != null) {
                    // The id and the timeline both come from the request's timeline.
                    String id = controller.request.timeline.itemId;
                    Timeline metadata = controller.request.timeline;
                    MediaItem mediaItem = playback.item;
                    PlaybackSession session = controller.player;
                    // Example: if the player reports 0 and the item's durationMs is 1440000, the
                    // request carries 1440000. A positive player duration wins over the item's.
                    long playbackPosition;
                    if (session != null) {
                        long position = session.getDurationMs();
                        // Falls back to the item's own duration when the player has none yet
                        playbackPosition = position > 0 ? position : playback.item.durationMs;
                    } else {
                        // With no player at all, the item's own duration is used.
                        playbackPosition = playback.item.durationMs;
                    }
                    bearingRequest = new ThumbnailRequest(id, metadata, mediaItem, playbackPosition);
                }
                return bearingRequest;
            case 3:
                // playAdjacentEpisode receives -1 here and 1 in case 6.
                controller.playAdjacentEpisode(-1);
                return unit;
            case 4:
                // The first argument names the section. Several cases share the second argument,
                // such as "subtitle" for cases 10 to 12 and "more" for cases 16 to 22. Cases 5 and
                // 9 open the same section.
                controller.openSection("aspect", "aspect");
                return unit;
            case 5:
                controller.openSection("more", "more");
                return unit;
            case 6:
                controller.playAdjacentEpisode(1);
                return unit;
            case 7:
                controller.openSection("video", "video");
                return unit;
            case 8:
                controller.openSection("sources", "sources");
                return unit;
            case 9:
                controller.openSection("more", "more");
                return unit;
            case 10:
                controller.openSection("subtitle-search", "subtitle");
                return unit;
            case 11:
                controller.openSection("subtitle-style", "subtitle");
                return unit;
            case 12:
                controller.openSection("subtitle-ai", "subtitle");
                return unit;
            case 13:
                // Does nothing when there is no player. Otherwise it calls selectSubtitle with
                // null and true.
                if (controller.player != null) controller.player.selectSubtitle(null, true);
                return unit;
            case 14:
                controller.openSection("danmaku-search", "danmaku");
                return unit;
            case 15:
                PlayerPanelsKt.saveDanmakuDisplay(controller, DanmakuDisplay.DEFAULT);
                return unit;
            case 16:
                controller.openSection("danmaku", "more");
                return unit;
            case 17:
                controller.openSection("skip", "more");
                return unit;
            case 18:
                controller.openSection("enhancement", "more");
                return unit;
            case 19:
                controller.openSection("routes", "more");
                return unit;
            case 20:
                controller.openSection("kernel", "more");
                return unit;
            case 21:
                controller.openSection("details", "more");
                return unit;
            case 22:
                controller.openSection("osd-reading", "more");
                return unit;
            case 23:
                // Maps each of the three font keys to an empty string and sends them together in
                // one sendSettings call. LinkedHashMap keeps the keys in this order.
                Iterable keys = ListUtils2.asList(new String[]{"subtitleFont", "subtitleFontDir", "subtitleFontDisplayName"});
                int capacity = vu3.f0(kl0.K0(keys, 10));
                // The initial capacity never drops below 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    linkedHashMap.put((String) it.next(), "");
                }
                controller.sendSettings("subtitle-style", linkedHashMap);
                return unit;
            case 24:
                // Cases 24 to 27 write fixed values: secondary position 0, both delays 0.0
                // seconds, and primary position 95.
                controller.putSetting("subtitleSecondaryPosition", 0);
                return unit;
            case 25:
                controller.putSetting("subtitleSecondaryDelaySeconds", Double.valueOf(0.0d));
                return unit;
            case 26:
                controller.putSetting("subtitleDelaySeconds", Double.valueOf(0.0d));
                return unit;
            case 27:
                controller.putSetting("subtitlePosition", 95);
                return unit;
            default:
                // Every index outside 0 to 27, including negative ones, lands here.
                controller.findSources();
                return unit;
        }
    }

    /**
     * Set once at construction, so each instance always runs the same branch.
     */
    public final int index;
}
