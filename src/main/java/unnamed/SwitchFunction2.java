/*
 * Each invoke casts target and input to the types its kind expects and applies flag to them. Kinds
 * 0, 3 and the default toggle observers, a handler or a fling and return a binding or cleanup
 * object. Kinds 2, 4 and 5 push flag into a controller, view model or observer and return Unit.
 * Kind 1 rebuilds a DetailState: with flag set it keeps the state's non-excluded seasons and
 * episodes, keyed by season number and by (season, episode), and merges them into the source
 * display. With flag clear it empties lists and drops error keys depending on whether the
 * request's source is a movie.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

// One class for several small callbacks; kind selects which body runs.
public final class SwitchFunction2 implements Callback {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchFunction2(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        // index is the loop counter for kind 1's keying pass and the fallback value in kind 5,
        // where it is still 0.
        int index = 0;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ObserverPair pair = (ObserverPair) target;
                    EffectScope store = (EffectScope) input;
                    ((EventGroup) pair.events).setEnabled(flag);
                    ((CallbackBase) pair.bridge).setActive(flag);
                    // Both the event group and the bridge receive flag before the binding is
                    // built; StoreBinding gets 0 here and 1 in kind 3.
                    return new StoreBinding(store, pair, 0);
                }
            case 1:
                {
                    MediaItem item = (MediaItem) target;
                    DetailState state = (DetailState) input;
                    state.getClass();
                    // Stays null so that a missing request makes the movie test below false.
                    CacheEntry noSource = null;
                    DetailState result;
                    if (flag) {
                        RegexFileMatcher pattern = MetadataUtils.PATTERN;
                        DetailSourceDisplay display = state.sourceDisplay;
                        Iterable seasons = MetadataUtils.getSeasons(state);
                        ArrayList includedSeasons = new ArrayList<>();
                        for (Object element : seasons) {
                            // Seasons whose identity MetadataUtils.isExcluded rejects are dropped
                            // before the map is built.
                            if (!MetadataUtils.isExcluded(((Season) element).identity)) {
                                includedSeasons.add(element);
                            }
                        }
                        // The map is sized through MapUtils.mapCapacity from the kept seasons, but
                        // never below 16, so even an empty season list allocates room for 16
                        // entries.
                        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(includedSeasons, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        Map seasonsMap = new LinkedHashMap<>(initialCapacity);
                        int seasonCount = includedSeasons.size();
                        int seasonIndex = 0;
                        while (seasonIndex < seasonCount) {
                            Object season = includedSeasons.get(seasonIndex);
                            seasonIndex++;
                            // LinkedHashMap keeps the seasons in order; a later season with the
                            // same number replaces the earlier value but keeps that key's original
                            // position.
                            seasonsMap.put(((Season) season).seasonNumber, season);
                        }
                        Iterable entries = MetadataUtils.getEpisodeEntries(state);
                        ArrayList episodes = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                        // Only each entry's item is kept, and exclusion is then tested on that
                        // item's identity.
                        for (Episode entry : (Iterable<Episode>) entries) {
                            episodes.add(entry.item);
                        }
                        ArrayList includedEpisodes = new ArrayList<>();
                        int episodeCount = episodes.size();
                        int episodeIndex = 0;
                        while (episodeIndex < episodeCount) {
                            Object episode = episodes.get(episodeIndex);
                            episodeIndex++;
                            if (!MetadataUtils.isExcluded(((MediaItem) episode).identity)) {
                                includedEpisodes.add(episode);
                            }
                        }
                        ArrayList keyedEpisodes = new ArrayList<>();
                        int includedCount = includedEpisodes.size();
                        while (index < includedCount) {
                            Object element = includedEpisodes.get(index);
                            index++;
                            MediaItem episode = (MediaItem) element;
                            Integer seasonNumber = episode.seasonNumber;
                            kotlin.Pair keyed;
                            resolve: {
                                // An episode with no season number borrows the state's current
                                // season. With neither, or with no episode number, it gets no key
                                // and is skipped. For example, episode 3 with a null season while
                                // state.season is 2 is keyed (2, 3).
                                if (seasonNumber == null) {
                                    Season currentSeason = state.season;
                                    if (currentSeason != null) {
                                        seasonNumber = currentSeason.seasonNumber;
                                    } else {
                                        seasonNumber = null;
                                    }
                                    if (seasonNumber == null) {
                                        keyed = null;
                                        break resolve;
                                    }
                                }
                                Integer boxedSeason = seasonNumber.intValue();
                                Integer episodeNumber = episode.episodeNumber;
                                if (episodeNumber != null) {
                                    kotlin.Pair key = new kotlin.Pair(boxedSeason, episodeNumber);
                                    keyed = new kotlin.Pair(key, episode);
                                } else {
                                    keyed = null;
                                }
                            }
                            if (keyed != null) {
                                keyedEpisodes.add(keyed);
                            }
                        }
                        // toMap keeps the last episode for a repeated (season, episode) key.
                        Map episodesMap = kotlin.collections.MapsKt.toMap(keyedEpisodes);
                        // The new seasons and episodes are added over the display's existing maps
                        // with plus, so on a clash the freshly built entry wins; item is passed
                        // into the copy.
                        result = DetailState.copy(state, null, null, null, null, null, null, null, null, null, null,
                                null, null, false, false, false, null, null, null, false, null, item, null, null, null,
                                null, null, null, null, false, false, false, false, true,
                                new DetailSourceDisplay(kotlin.collections.MapsKt.plus(display.seasons, seasonsMap),
                                        kotlin.collections.MapsKt.plus(display.episodes, episodesMap)),
                                -4194313, 3);
                    } else {
                        DetailSourceRequest request = state.request;
                        // A null request counts as not a movie and takes the second copy.
                        boolean isMovie = (request != null ? request.source : noSource) instanceof MovieSource;
                        Map localErrors = state.localErrors;
                        EmptyItems empty = EmptyItems.INSTANCE;
                        // The movie copy removes only the episodeMetadata error, while the other
                        // copy removes both metadata and episodeMetadata and passes
                        // EmptyItems.INSTANCE in one more argument position.
                        result = isMovie ? DetailState.copy(state, null, null, null, empty, null, empty, null, null,
                                null, null, null, null, false, false, false, null,
                                MapUtils.minusKey("episodeMetadata", localErrors), null, false, null, item, null, null,
                                null, empty, null, null, null, false, false, false, false, false, null, -71565561, 15)
                                : DetailState.copy(state, null, null, null, empty, null, empty, null, null, null, null,
                                null, null, false, false, false, null,
                                MapUtils.minusKeys(localErrors,
                                        (Iterable) JoinUtils.asList(new String[]{"metadata", "episodeMetadata"})),
                                null, false, null, item, null, null, empty, empty, null, null, null, false, false,
                                false, false, false, null, -121897209, 15);
                    }
                    return result;
                }
            case 2:
                {
                    FadeProgress progressState = (FadeProgress) target;
                    Controller2 controller = (Controller2) input;
                    controller.getClass();
                    // With flag set the progress is clamped into 0 to 1, so 1.4 becomes 1.0 and
                    // -0.2 becomes 0.0; with flag clear the controller gets 0.
                    controller.setProgress(flag ? RangeUtils.coerceIn(progressState.progress, 0.0F, 1.0F) : 0.0F);
                    return unit;
                }
            case 3:
                {
                    PredictiveBackHandler handler = (PredictiveBackHandler) target;
                    EffectScope store = (EffectScope) input;
                    // The handler is enabled or disabled before the binding is returned.
                    handler.setEnabled(flag);
                    return new StoreBinding(store, handler, 1);
                }
            case 4:
                {
                    PlayerViewModel2 viewModel = (PlayerViewModel2) target;
                    String name = (String) input;
                    // The option name and flag travel together to launchSecondary as one
                    // OptionSwitch.
                    viewModel.launchSecondary(new OptionSwitch(name, flag));
                    return unit;
                }
            case 5:
                {
                    FlowSource refreshing = (FlowSource) target;
                    VisibilityObserver observer = (VisibilityObserver) input;
                    observer.getClass();
                    // index is still 0 here, so the observer is enabled only when flag is set and
                    // refreshing currently holds true.
                    observer.setEnabled(flag && ((Boolean) refreshing.getValue()).booleanValue() ? true : index != 0);
                    return unit;
                }
            default:
                {
                    FlingState fling = (FlingState) target;
                    ((ScopeReceiver) input).getClass();
                    // Clearing flag also resets the fling; setting it leaves the fling's other
                    // state as it is.
                    fling.enabled = flag;
                    if (!flag) {
                        fling.reset();
                    }
                    return new CleanupTask(19, fling);
                }
        }
    }

    /**
     * This constructor sets the same fields as the first one, but takes flag before target; kind
     * is still last.
     */
    public SwitchFunction2(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
