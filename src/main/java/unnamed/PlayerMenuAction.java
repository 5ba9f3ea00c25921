package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * One callback per menu entry, chosen by index. Indexes 0 to 2 return a value. The rest act and
 * return Unit. Any index above 27 calls loadResources(true).
 */
public final class PlayerMenuAction implements Supplier2 {
    public final PlaybackController host;

    public PlayerMenuAction(PlaybackController host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ThumbnailRequest bearingRequest = null;
        Unit unit = Unit.INSTANCE;
        PlaybackController controller = this.host;
        switch (index) {
            case 0:
                return controller.player;
            case 1:
                // false is used when the key is absent.
                return controller.settingsStore.snapshot().getBoolean("progressThumbnailsEnabled", false);
            case 2:
                // Yields null when no playback has been resolved.
                ResolvedPlayback playback = ((PlayerStateValue) controller.stateFlow.state.getValue()).playback;
                if (playback != null) {
                    String id = controller.itemId;
                    et4 metadata = playback.resolved.info;
                    tz3 mediaItem = playback.item;
                    PlaybackSession session = controller.player;
                    long playbackPosition;
                    if (session != null) {
                        long position = session.getPosition();
                        // Falls back to the item's own value when the player has no position yet
                        playbackPosition = position > 0 ? position : playback.item.l;
                    } else {
                        // Without a session, the item's own value is always used.
                        playbackPosition = playback.item.l;
                    }
                    bearingRequest = new ThumbnailRequest(id, metadata, mediaItem, playbackPosition);
                }
                return bearingRequest;
            case 3:
                // selectEpisode receives -1 here and 1 in case 6.
                PlaybackController.selectEpisode(controller, -1);
                return unit;
            case 4:
                controller.refreshForKey("aspect", "aspect");
                return unit;
            case 5:
                // Cases 5 and 9 issue the same refresh.
                controller.refreshForKey("more", "more");
                return unit;
            case 6:
                PlaybackController.selectEpisode(controller, 1);
                return unit;
            case 7:
                controller.refreshForKey("video", "video");
                return unit;
            case 8:
                controller.refreshForKey("sources", "sources");
                return unit;
            case 9:
                controller.refreshForKey("more", "more");
                return unit;
            case 10:
                controller.refreshForKey("subtitle-search", "subtitle");
                return unit;
            case 11:
                controller.refreshForKey("subtitle-style", "subtitle");
                return unit;
            case 12:
                controller.refreshForKey("subtitle-ai", "subtitle");
                return unit;
            case 13:
                controller.selectSubtitle(null);
                return unit;
            case 14:
                controller.refreshForKey("danmaku-search", "danmaku");
                return unit;
            case 15:
                PlayerPanelsKt.saveDanmakuSettings(controller, ErrorState2.DEFAULT);
                return unit;
            case 16:
                controller.refreshForKey("danmaku", "more");
                return unit;
            case 17:
                controller.refreshForKey("skip", "more");
                return unit;
            case 18:
                controller.refreshForKey("enhancement", "more");
                return unit;
            case 19:
                controller.refreshForKey("routes", "more");
                return unit;
            case 20:
                controller.refreshForKey("kernel", "more");
                return unit;
            case 21:
                controller.refreshForKey("details", "more");
                return unit;
            case 22:
                controller.refreshForKey("osd-reading", "more");
                return unit;
            case 23:
                // Sends all three subtitle font keys mapped to "" under subtitle-style. The map
                // holds at least 16 slots, and the LinkedHashMap keeps the listed key order.
                Iterable keys = ListUtils2.asList(new String[]{"subtitleFont", "subtitleFontDir", "subtitleFontDisplayName"});
                int capacity = vu3.f0(kl0.K0(keys, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    linkedHashMap.put((String) it.next(), "");
                }
                controller.sendSettings("subtitle-style", linkedHashMap);
                return unit;
            case 24:
                // Cases 24 to 27 put fixed values: 0, 0.0, 0.0 and 95.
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
                controller.loadResources(true);
                return unit;
        }
    }

    public final int index;
}
