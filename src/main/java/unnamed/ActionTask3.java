/*
 * Bundles three one-argument callbacks into one SuspendFunction, with the constructor used fixing
 * which one invoke runs. Each constructor stores its arguments in the shared Object fields under
 * different types: scope holds a CoroutineScope2 in modes 0 and 2 but a callback in mode 1. invoke
 * casts the fields back according to mode. Mode 0 selects an edition by id and then runs the
 * source-back handling. Mode 1 reacts to a delivered EditionState. Mode 2 looks up an episode by
 * number and starts loading it. Every branch returns the Unit instance.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask3 implements SuspendFunction {
    /**
     * Set only by the constructors: 0, 1 or 2. Mode 2 is handled by the default branch of invoke.
     */
    public final int mode;
    public final Object owner;
    public final Object selection;
    public final Object flags;
    public final Object extra;
    public final Object scope;
    public final Object target;
    /**
     * The four state holders are passed on unchanged to whichever helper the chosen branch calls.
     */
    public final MutableStateHolder firstState;
    public final MutableStateHolder secondState;
    public final MutableStateHolder thirdState;
    public final MutableStateHolder fourthState;

    /**
     * Mode 0 constructor: invoke must then receive the edition id as a String.
     */
    public ActionTask3(PlayerViewModel owner, MediaItem selection, FlagState flags, CoroutineScope2 scope, MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState, MutableStateHolder fourthState, MutableStateHolder target, ContentRepository extra) {
        this.mode = 0;
        this.owner = owner;
        this.selection = selection;
        this.flags = flags;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                MediaItem episodeItem = (MediaItem) selection;
                FlagState flagState = (FlagState) flags;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) scope;
                MutableStateHolder holder = (MutableStateHolder) target;
                ContentRepository flagRepository = (ContentRepository) extra;
                String str = (String) obj;
                // A null selection passes a null identity instead of failing.
                playerViewModel.selectEdition(str, episodeItem != null ? episodeItem.identity : null);
                // Runs only after selectEdition has been called with the new id.
                BooleanFlags.handleSourceBack(flagState, playerViewModel, coroutineScope2, firstState, secondState, thirdState, fourthState, holder, flagRepository);
                return unit;
            }
            case 1: {
                String selectedId = (String) selection;
                SuspendFunction callback = (SuspendFunction) scope;
                PlayerViewModel playerViewModel = (PlayerViewModel) owner;
                MutableStateHolder holder = (MutableStateHolder) target;
                FlagState flagState = (FlagState) flags;
                MutableStateHolder extraState = (MutableStateHolder) extra;
                EditionState editionState = (EditionState) obj;
                // The first version, or null when the versions list is empty.
                DetailSourceVersion detailSourceVersion = (DetailSourceVersion) CollectionUtils2.firstOrNull(editionState.versions);
                String sourceId = editionState.sourceVersion.id;
                // A null selected id never matches, so trySelectEdition is not attempted.
                boolean matches = selectedId == null ? false : StringUtils3.nullSafeEquals(sourceId, selectedId);
                // Because of short-circuiting, trySelectEdition runs only when the ids match; if
                // it returns true, nothing else happens. Example: selected id "a" and source id
                // "b" give no match, so control goes straight to the fallback below.
                if (!matches || !BooleanFlags.trySelectEdition(playerViewModel, holder, flagState, extraState, firstState, secondState, thirdState, fourthState, editionState)) {
                    // Auto-selection happens only when there is a first version, the user has not
                    // chosen one and nothing is pending. Otherwise the editions list is shown.
                    if (detailSourceVersion != null && !editionState.userSelected && editionState.pendingItems.isEmpty()) {
                        // If the first version is already current, no selection is dispatched.
                        if (!detailSourceVersion.current) {
                            callback.invoke(new VersionSelectAction(playerViewModel, detailSourceVersion, 0));
                        }
                    } else {
                        BooleanFlags.showEditions(firstState, secondState, thirdState, fourthState, editionState, null);
                    }
                }
                return unit;
            }
            default: {
                EpisodeLookup lookup = (EpisodeLookup) owner;
                ResolvedQuery episodeToPlay = (ResolvedQuery) selection;
                PlaybackIntent intent = (PlaybackIntent) flags;
                ContentRepository repository = (ContentRepository) extra;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) scope;
                ClickAction2 action = (ClickAction2) target;
                // obj is the boxed episode number. When findEpisode returns null, nothing is
                // loaded.
                MediaItem episode = lookup.findEpisode((Integer) obj, episodeToPlay.getResolved(), intent.getSelection());
                if (episode != null) {
                    UiHelpers.startLoad(intent, repository, coroutineScope2, action, firstState, secondState, thirdState, fourthState, episodeToPlay, episode, true, 6144);
                }
                return unit;
            }
        }
    }

    /**
     * Mode 2 constructor: invoke must then receive an Integer.
     */
    public ActionTask3(EpisodeLookup owner, ResolvedQuery selection, PlaybackIntent flags, ContentRepository extra, CoroutineScope2 scope, ClickAction2 target, MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState, MutableStateHolder fourthState) {
        this.mode = 2;
        this.owner = owner;
        this.selection = selection;
        this.flags = flags;
        this.extra = extra;
        this.scope = scope;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    /**
     * Mode 1 constructor: invoke must then receive an EditionState, and scope holds the callback
     * that dispatches a version selection.
     */
    public ActionTask3(String selection, SuspendFunction scope, PlayerViewModel owner, MutableStateHolder firstState, MutableStateHolder secondState, MutableStateHolder thirdState, MutableStateHolder fourthState, MutableStateHolder target, FlagState flags, MutableStateHolder extra) {
        this.mode = 1;
        this.selection = selection;
        this.scope = scope;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.target = target;
        this.flags = flags;
        this.extra = extra;
    }
}
