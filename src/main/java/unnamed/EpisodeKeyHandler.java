/*
 * Key-event handler for an episode screen that reacts to two keys. On its first action-type-2
 * event (repeat count 0), the primary key notifies the playback controller and invokes the
 * supplier held in seasonState. The secondary key finds the season tagged with the focused key,
 * picks an episode in it through a chain of fallbacks, and opens it with UiHelpers.openEpisode
 * using all of the handler's state holders. The return value says whether the key was one of the
 * two, whether or not anything ran.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Iterator;
import java.util.List;

public final class EpisodeKeyHandler implements th2 {

    public final PlaybackController playbackController;
    public final List episodes;
    public final MutableValue seasonState;
    public final PersistentValueState selectedEpisodeId;
    public final MutableValue isAutoPlay;
    public final FocusKey focusRequester;
    public final g11 scope;
    public final Supplier2 navigator;
    public final MutableValue onEpisodeSelected;
    public final MutableValue onSeasonSelected;
    public final MutableValue onBack;

    public EpisodeKeyHandler(PlaybackController playbackController, List episodes, MutableValue seasonState,
                             PersistentValueState selectedEpisodeId,
                             MutableValue isAutoPlay,
                             FocusKey focusRequester, g11 scope, Supplier2 navigator, MutableValue onEpisodeSelected,
                             MutableValue onSeasonSelected,
                             MutableValue onBack) {
        this.playbackController = playbackController;
        this.episodes = episodes;
        this.seasonState = seasonState;
        this.selectedEpisodeId = selectedEpisodeId;
        this.isAutoPlay = isAutoPlay;
        this.focusRequester = focusRequester;
        this.scope = scope;
        this.navigator = navigator;
        this.onEpisodeSelected = onEpisodeSelected;
        this.onSeasonSelected = onSeasonSelected;
        this.onBack = onBack;
    }

    @Override
    public final Object a(Object obj) {
        KeyEvent nativeKeyEvent = ((KeyEventHolder) obj).nativeKeyEvent;
        // The key code is packed to a long so it can be compared with the KeyCodes constants.
        long keyCode = CoreUtilsKt.packIntToLong(nativeKeyEvent.getKeyCode());
        boolean isPrimary = KeyCodes.matches(keyCode, KeyCodes.PRIMARY_KEY);
        PlaybackController playbackController = this.playbackController;
        boolean handled = true;
        if (isPrimary) {
            // Only action type 2 with repeat count 0 acts, so holding the key down does not repeat
            // the action; other events for this key are still reported as handled.
            if (ComposeHelpers4.keyActionType(nativeKeyEvent) == 2 && nativeKeyEvent.getRepeatCount() == 0) {
                playbackController.onKeyPressed();
                ((Supplier2) this.seasonState.getValue()).get();
            }
        } else {
            if (KeyCodes.matches(keyCode, KeyCodes.SECONDARY_KEY)) {
                if (ComposeHelpers4.keyActionType(nativeKeyEvent) == 2 && nativeKeyEvent.getRepeatCount() == 0) {
                    // Linear search for the season whose Concat.concat2 of the "episode-season:"
                    // prefix and its name equals the focused key; obj ends as null when none
                    // matches.
                    Iterator it = this.episodes.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (Concat.concat2("episode-season:", ((ResolvedQuery) obj).name).equals(this.selectedEpisodeId.focusedKey)) {
                            break;
                        }
                    }
                    ResolvedQuery season = (ResolvedQuery) obj;
                    if (season != null) {
                        MediaItem target;
                        Iterable items = season.items;
                        FlowSource autoPlay = this.isAutoPlay;
                        // Nothing is opened unless isAutoPlay holds true.
                        if ((Boolean) autoPlay.getValue()) {
                            // First choice: the item in this season that UiHelpers.matchesFocus
                            // accepts for the focus requester.
                            Iterator it2 = items.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    target = null;
                                    break;
                                }
                                target = (MediaItem) it2.next();
                                if (UiHelpers.matchesFocus(target, this.focusRequester)) {
                                    break;
                                }
                            }
                            // Second choice: the item whose identity key equals the key built from
                            // the episode id saved under this season's name. With no saved id,
                            // this stays null.
                            if (target == null) {
                                String savedId = (String) playbackController.savedEpisodes.get(season.name);
                                if (savedId != null) {
                                    String episodeKey = mf6.k0("ep:", savedId);
                                    Iterator it3 = items.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            obj = null;
                                            break;
                                        }
                                        obj = it3.next();
                                        if (AppUtils2.keyOf(((MediaItem) obj).identity).equals(episodeKey)) {
                                            break;
                                        }
                                    }
                                    target = (MediaItem) obj;
                                } else {
                                    target = null;
                                }
                            }
                            // Last choice: il0.a1 applied to the season's episodes for the
                            // controller's current filter. If that is also null, nothing opens.
                            if (target == null) {
                                target = (MediaItem) il0.a1(season.episodesFor(playbackController.currentFilter()));
                            }
                            if (target != null) {
                                UiHelpers.openEpisode(this.playbackController, this.selectedEpisodeId, this.scope, this.navigator, this.onEpisodeSelected, this.onSeasonSelected, autoPlay, this.onBack, season, target, true, 6144);
                            }
                        }
                    }
                }
            } else {
                // Any other key returns false.
                handled = false;
            }
        }
        return handled;
    }
}
